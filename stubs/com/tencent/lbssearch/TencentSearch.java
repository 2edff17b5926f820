// Stand-in for the Tencent search SDK's client (Tencent's map service can't be had): asks the place host of the setting map.url, as NetDalsalinUtils does.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import java.util.ArrayList;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TencentSearch {
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) { }

    /** The places whose name holds the keyword; answered on the main thread. */
    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        HttpUrl url = HttpUrl.get(System.getProperty("map.url", "http://127.0.0.1:8089/api/ws/place/v1/") + "suggestion")
                .newBuilder().addQueryParameter("keyword", param.keyword).addQueryParameter("region", param.region).build();
        new Thread(() -> {
            try (Response res = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                JsonObject body = JsonParser.parseString(res.body().string()).getAsJsonObject();
                SuggestionResultObject out = new SuggestionResultObject();
                out.status = body.get("status").getAsInt();
                out.data = new ArrayList<>();
                for (JsonElement e : body.getAsJsonArray("data")) {
                    JsonObject o = e.getAsJsonObject(), at = o.getAsJsonObject("location");
                    SuggestionResultObject.SuggestionData d = new SuggestionResultObject.SuggestionData();
                    d.title = o.get("title").getAsString();
                    d.address = o.get("address").getAsString();
                    d.latLng = new LatLng(at.get("lat").getAsDouble(), at.get("lng").getAsDouble());
                    out.data.add(d);
                }
                main.post(() -> listener.onSuccess(res.code(), out));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(-1, e.getMessage(), e));
            }
        }).start();
    }
}
