// Part of the DalsaLin backend replacement: the map place search (Tencent's place web service, setting map.url) over a small list of places.
package com.dalsalin.backend;

import com.dalsalin.backend.DalsalinBackend.*;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.*;

import static com.dalsalin.backend.DalsalinBackend.*;

final class MapRoutes {

    /** title, address, latitude, longitude */
    static final Object[][] PLACES = {
            {"天安门", "北京市东城区东长安街", 39.908700, 116.397500},
            {"故宫博物院", "北京市东城区景山前街4号", 39.916300, 116.397100},
            {"中国国家博物馆", "北京市东城区东长安街16号", 39.905100, 116.401700},
            {"人民大会堂", "北京市西城区西长安街", 39.903500, 116.393600},
            {"天津站", "天津市河北区新纬路1号", 39.135800, 117.209900},
    };

    private MapRoutes() { }

    static void register(DalsalinBackend b) {
        // explore: the places within boundary=nearby(lat,lng,radius), nearest first; search: those whose name holds keyword
        b.on("ws/place/v1/explore", false, r -> places(r, ""));
        b.on("ws/place/v1/search", false, r -> places(r, r.s("keyword")));
        // suggestion: the places whose name holds keyword, in the region when given
        b.on("ws/place/v1/suggestion", false, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] p : PLACES)
                if (((String) p[0]).contains(r.s("keyword")) && ((String) p[1]).startsWith(r.s("region"))) out.add(place(p));
            return answer(out);
        });
    }

    private static Raw places(Req r, String keyword) {
        String[] nb = r.s("boundary").replaceAll("^nearby\\(|\\)$", "").split(",");
        if (nb.length != 3) return answer(null);
        double lat = Double.parseDouble(nb[0]), lng = Double.parseDouble(nb[1]), radius = Double.parseDouble(nb[2]);
        List<Object[]> near = new ArrayList<>();
        for (Object[] p : PLACES)
            if (((String) p[0]).contains(keyword) && meters(lat, lng, (double) p[2], (double) p[3]) <= radius) near.add(p);
        near.sort(Comparator.comparingDouble(p -> meters(lat, lng, (double) p[2], (double) p[3])));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] p : near) out.add(place(p));
        return answer(out);
    }

    private static Map<String, Object> place(Object[] p) {
        return m("title", p[0], "address", p[1], "category", "地点", "location", m("lat", p[2], "lng", p[3]));
    }

    /** The web service's own envelope: status 0 and data, or status 310 for a bad request. */
    private static Raw answer(List<Map<String, Object>> data) {
        Map<String, Object> body = data == null ? m("status", 310, "message", "请求参数信息有误") : m("status", 0, "message", "query ok", "data", data);
        return new Raw(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }
}
