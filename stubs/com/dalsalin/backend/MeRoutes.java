// Part of the DalsaLin backend replacement: my messages, app versions, feedback and the culture video library.
package com.dalsalin.backend;

import com.dalsalin.backend.DalsalinBackend.*;

import java.util.*;

import static com.dalsalin.backend.DalsalinBackend.*;

final class MeRoutes {

    /** A message to one user (the app's MessageBean); type "4" = a comment or reply on my post. */
    static final class Message { String id, type, to, from, title, content, requestid; long at; }

    /** A release the operator published (VersionBean): versioncode is "<version>+<build>". */
    static final class Release { String platform, versioncode, title, content, url; long at; }

    /** A culture video the operator published (ChineseCultureBean). */
    static final class Culture { String id, title, content, url, facepic; int views; long at; }

    private MeRoutes() { }

    static void register(DalsalinBackend b) {
        // my messages, newest first; type "" = all of them
        b.on("sounds/user/getMessage", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Message msg : b.messages.values())
                if (msg.to.equals(r.me.id) && (r.s("type").isEmpty() || r.s("type").equals(msg.type))) out.add(0, message(b, msg));
            return out;
        });
        b.on("sounds/user/delMessage", true, r -> {
            Message msg = b.messages.get(r.s("messageid"));
            if (msg == null || !msg.to.equals(r.me.id)) throw fail("消息不存在");
            b.messages.remove(msg.id);
            return new Msg("删除成功", null);
        });
        b.on("sounds/user/userComplain", true, r -> {
            if (r.s("content").isEmpty()) throw fail("请填写内容");
            b.complaints.add(new String[]{r.me.id, r.s("content"), r.s("sourcetype"), r.s("sourceid"), r.s("type")});
            return new Msg("提交成功", null);
        });
        // the newest release of a platform (any case), or none
        b.on("sounds/sys/getVersion", false, r -> {
            List<Map<String, Object>> list = releases(b, r.s("platform"));
            return list.isEmpty() ? null : list.get(0);
        });
        b.on("sounds/admin/getVersionList", false, r -> DalsalinBackend.page(releases(b, r.s("platform")), r));
        b.on("sounds/sys/getCulture", false, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Culture c : b.cultures) {
                out.add(0, m("cultureid", c.id, "title", c.title, "content", c.content, "url", c.url, "facepic", c.facepic,
                        "viewcount", String.valueOf(c.views), "gmtCreat", time(c.at)));
            }
            return DalsalinBackend.page(out, r);
        });
    }

    /** A comment on a post tells its author; a reply also tells the comment's author (not the one who wrote it). */
    static void commented(DalsalinBackend b, Post p, Noise n, Noise to) {
        Set<String> told = new LinkedHashSet<>(List.of(p.author));
        if (to != null) told.add(to.author);
        told.remove(n.author);
        for (String id : told) {
            Message msg = new Message();
            msg.id = b.newId();
            msg.type = "4";
            msg.to = id;
            msg.from = n.author;
            msg.title = (to == null ? "评论了你的文章：" : "回复了你的评论：") + p.f("title");
            msg.content = n.text;
            msg.requestid = p.id;
            msg.at = b.now();
            b.messages.put(msg.id, msg);
        }
    }

    private static Map<String, Object> message(DalsalinBackend b, Message msg) {
        User from = b.users.get(msg.from), to = b.users.get(msg.to);
        return m("messageid", msg.id, "messagetype", msg.type, "userid", msg.from, "toid", msg.to,
                "nickname", from == null ? "" : from.nickname, "hsid", from == null ? "" : from.hsid,
                "hsurl", from == null ? "" : b.attUrl(from.hsid, 0), "tonickname", to.nickname, "tohsid", to.hsid,
                "gmtCreat", time(msg.at), "content", msg.content, "mtitle", msg.title, "readflag", "N",
                "requestid", msg.requestid, "remark", "");
    }

    private static List<Map<String, Object>> releases(DalsalinBackend b, String platform) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Release v : b.releases) {
            if (!v.platform.equalsIgnoreCase(platform)) continue;
            out.add(0, m("versioncode", v.versioncode, "title", v.title, "content", v.content, "url", v.url,
                    "platform", v.platform, "gmtCreat", time(v.at)));
        }
        return out;
    }
}
