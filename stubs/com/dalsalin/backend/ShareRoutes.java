// Part of the DalsaLin backend replacement: OSS upload credentials, share counts, reposts and the liked-posts list.
package com.dalsalin.backend;

import com.dalsalin.backend.DalsalinBackend.*;

import java.text.SimpleDateFormat;
import java.util.*;

import static com.dalsalin.backend.DalsalinBackend.*;

final class ShareRoutes {

    private ShareRoutes() { }

    static void register(DalsalinBackend b) {
        // STS credentials for direct uploads to the object storage (an hour long)
        b.on("sounds/ali/getAliOssToken", true, r -> {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            return m("requestId", b.hex(8), "assumedRoleUser", m("arn", "acs:ram::dalsalin:role/upload/" + r.me.id),
                    "credentials", m("accessKeyId", "STS." + b.hex(8), "accessKeySecret", b.hex(16),
                            "securityToken", b.hex(24), "expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L))));
        });
        // a post was shared out (WeChat, QQ, Weibo, ...)
        b.on("sounds/user/shareTimes", true, r -> {
            Post p = b.posts.get(r.s("contentid"));
            if (p == null) throw fail("内容不存在");
            p.shares++;
            return new Msg("分享成功", m("sharecount", p.shares));
        });
        // repost (转发) into my own feed; a repost of a repost points at the original
        b.on("sounds/user/shareContentNew", true, r -> {
            Post src = b.posts.get(r.s("sourceid"));
            if (src == null || src.f("contenttype").equals("0")) throw fail("内容不存在");
            if (b.posts.containsKey(src.sourceid)) src = b.posts.get(src.sourceid);
            Post p = new Post();
            p.id = b.newId();
            p.author = r.me.id;
            p.at = b.now();
            p.sourceid = src.id;
            p.f.putAll(src.f);
            p.f.put("sourcefrom", r.s("sourcefrom"));
            p.f.put("rnflag", "N");
            b.posts.put(p.id, p);
            src.shares++;
            return new Msg("转发成功", PostRoutes.post(b, p, r.me.id));
        });
        // the posts queryuserid (default: me) likes, newest first, in the feed's shape
        b.on("sounds/user/getMyFavorite", true, r -> {
            String who = r.s("queryuserid").isEmpty() ? r.me.id : b.user(r.s("queryuserid")).id;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Post p : b.posts.values())
                if (p.ups.contains(who) && !p.f("contenttype").equals("0")) out.add(0, PostRoutes.post(b, p, r.me.id));
            return out;
        });
    }
}
