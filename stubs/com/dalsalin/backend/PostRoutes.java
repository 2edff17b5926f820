// Part of the DalsaLin backend replacement: 发声/反映 posts, comments, likes and collections.
package com.dalsalin.backend;

import com.dalsalin.backend.DalsalinBackend.*;

import java.util.*;

import static com.dalsalin.backend.DalsalinBackend.*;

final class PostRoutes {

    private static final String[] FIELDS = {"contenttype", "title", "content", "relacom", "relacomname", "sourcefrom",
            "picattid", "videoattid", "osspicinfo", "ossvideoinfo"};

    private PostRoutes() { }

    static void register(DalsalinBackend b) {
        // contenttype 0 = private feedback letter (flyz), 1 = 发声, 2 = 反映 (the app may send it without a department)
        b.on("sounds/user/userContent", true, r -> {
            String type = r.s("contenttype");
            if (!type.matches("[012]")) throw fail("内容类型错误");
            if (r.s("title").isEmpty() && r.s("content").isEmpty()) throw fail("请输入内容");
            if (r.s("title").length() > 120) throw fail("标题不能超过120个字");
                String rn = r.s("rnflag").equals("Y") ? "Y" : "N";
            if (rn.equals("Y") && !"P".equals(r.me.auditstatus)) throw fail("实名发布请先完成实名认证");
            Post p = make(b, r.me.id);
            for (String k : FIELDS) p.f.put(k, r.s(k));
            p.f.put("rnflag", rn);
            return new Msg(type.equals("2") ? "发布成功，请耐心等待审核" : "发布成功", post(b, p, r.me.id));
        });
        b.on("sounds/user/getContents", false, r -> {
            String viewer = r.viewer(), type = r.s("contenttype"), who = r.s("contentuserid"), id = r.s("contentid");
            String word = r.s("content"), rn = r.s("rnflag");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Post p : b.posts.values()) {
                if (!id.isEmpty()) {
                    if (!p.id.equals(id) || (p.f("contenttype").equals("0") && !p.author.equals(viewer))) continue;
                } else {
                    if (!who.isEmpty() && !p.author.equals(who)) continue;
                    if (p.f("contenttype").equals("0") && !(type.equals("0") && p.author.equals(viewer))) continue;
                    if (type.matches("[012]") && !p.f("contenttype").equals(type)) continue;
                    if (type.equals("3") && who.isEmpty() && !b.following(viewer, p.author)) continue;
                    if (!word.isEmpty() && !p.f("title").contains(word) && !p.f("content").contains(word)) continue;
                    if (rn.matches("[YN]") && !p.f("rnflag").equals(rn)) continue;
                }
                out.add(0, post(b, p, viewer));
            }
            return new Msg("获取成功", DalsalinBackend.page(out, r));
        });
        // the author's supplement (追问 / 补充) to a post, shown in its details as supplys
        b.on("sounds/user/contentSupply", true, r -> {
            Post p = b.posts.get(r.s("contentid")), sup = new Post();
            if (p == null) throw fail("内容不存在");
            if (!p.author.equals(r.me.id)) throw fail("只能补充自己发布的内容");
            if (r.s("content").isEmpty() && r.s("picattid").isEmpty()) throw fail("请输入内容");
            sup.id = b.newId();
            sup.author = r.me.id;
            sup.at = b.now();
            sup.f.put("content", r.s("content"));
            sup.f.put("picattid", r.s("picattid"));
            p.supplys.add(sup);
            return new Msg("提交成功", null);
        });
        // the author's 1-5 star rating of the answers to a post (the path ScoreDialog posts to, chosen by this build)
        b.on("sounds/user/contentScore", true, r -> {
            Post p = b.posts.get(r.s("contentid"));
            if (p == null) throw fail("内容不存在");
            if (!p.author.equals(r.me.id)) throw fail("只能评价自己发布的内容");
            if (!r.s("score").matches("[1-5]")) throw fail("请选择评分");
            if (!p.f("score").isEmpty()) throw fail("您已经评价了");
            p.f.put("score", r.s("score"));
            return new Msg("评分成功", null);
        });
        // a comment as a share card: a page with the post's title and the comment, returned as its address
        b.on("sounds/user/followContent", true, r -> {
            if (r.s("content").isEmpty()) throw fail("分享内容不能为空");
            Part card = new Part();
            card.name = "card";
            card.filename = "card.html";
            card.type = "text/html;charset=UTF-8";
            card.data = ("<html><head><meta charset=\"utf-8\"><title>" + esc(r.s("title")) + "</title></head><body><h3>"
                    + esc(r.s("title")) + "</h3><p>" + esc(r.s("content")) + "</p><p>" + esc(r.me.nickname) + "</p></body></html>")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            return b.attUrl(AccountRoutes.save(b, List.of(card), "card").id, 0);
        });
        // sourcetype 1 post, 2 comment, 3 user, 4 image; type = the reason (1..6); files = optional pictures
        b.on("sounds/user/userReport", true, r -> {
            if (!r.s("sourcetype").matches("[1-4]") || r.s("sourceid").isEmpty()) throw fail("举报对象不存在");
            if (!r.s("type").matches("[1-6]")) throw fail("请选择举报类型");
            Map<String, String> report = new HashMap<>(r.p);
            report.remove("token");
            report.put("reportid", b.newId());
            if (!r.files.isEmpty()) report.put("picattid", AccountRoutes.save(b, r.files, "report").id);
            b.reports.add(report);
            return new Msg("举报成功", null);
        });
        b.on("sounds/user/delContent", true, r -> {
            Post p = own(b, r);
            b.posts.remove(p.id);
            b.noises.values().removeIf(n -> n.contentId.equals(p.id));
            return new Msg("删除成功", null);
        });

        // ---- comments (noises); replaynoiseid names the comment answered, "" or an unknown id = a top-level comment
        b.on("sounds/user/addContentNoise", true, r -> {
            Post p = b.posts.get(r.s("contentid"));
            if (p == null) throw fail("内容不存在");
            if (r.s("content").isEmpty()) throw fail("请输入评论内容");
            Noise to = b.noises.get(r.s("replaynoiseid"));
            Noise n = new Noise();
            n.id = b.newId();
            n.contentId = p.id;
            n.replyTo = to != null && to.contentId.equals(p.id) ? to.id : "";
            n.type = r.s("noisetype");
            n.author = r.me.id;
            n.text = r.s("content");
            n.at = b.now();
            b.noises.put(n.id, n);
            MeRoutes.commented(b, p, n, to != null && to.contentId.equals(p.id) ? to : null);
            return new Msg("评论成功", noise(b, n, r.me.id, false));
        });
        b.on("sounds/user/getContentNoise", false, r -> {
            String noiseid = r.s("noiseid");
            List<Map<String, Object>> out = new ArrayList<>();
            if (noiseid.isEmpty()) {
                for (Noise n : b.noises.values())
                    if (n.contentId.equals(r.s("contentid")) && n.replyTo.isEmpty()) out.add(0, noise(b, n, r.viewer(), true));
            } else {
                if (!b.noises.containsKey(noiseid)) throw fail("评论不存在");
                for (Noise n : thread(b, noiseid)) out.add(noise(b, n, r.viewer(), false));
            }
            return new Msg("获取成功", DalsalinBackend.page(out, r));
        });
        b.on("sounds/user/delContentNoise", true, r -> {
            Noise n = b.noises.get(r.s("noiseid"));
            if (n == null) throw fail("评论不存在");
            Post p = b.posts.get(n.contentId);
            if (!n.author.equals(r.me.id) && (p == null || !p.author.equals(r.me.id))) throw fail("只能删除自己的评论");
            for (Noise x : thread(b, n.id)) b.noises.remove(x.id);
            b.noises.remove(n.id);
            return new Msg("删除成功", null);
        });

        // ---- likes: upid is a post or a comment; upflag U (or Y) = like, N = unlike
        b.on("sounds/user/userUp", true, r -> {
            Post p = b.posts.get(r.s("upid"));
            Noise n = p == null ? b.noises.get(r.s("upid")) : null;
            if (p == null && n == null) throw fail("内容不存在");
            Set<String> ups = p != null ? p.ups : n.ups;
            boolean like = !r.s("upflag").equals("N");
            if (like) ups.add(r.me.id);
            else ups.remove(r.me.id);
            return new Msg(like ? "点赞成功" : "已取消点赞", m("upflag", like ? "U" : "N", "upcount", ups.size()));
        });

        // ---- collections: contentid is the JSON of the collected item, storetype its kind (0..7)
        b.on("sounds/user/addStore", true, r -> {
            if (r.s("contentid").isEmpty()) throw fail("收藏内容不能为空");
            int type = r.i("storetype", -1);
            if (type < 0 || type > 7) throw fail("收藏类型错误");
            for (Store s : b.stores.values())
                if (s.user.equals(r.me.id) && s.type == type && s.content.equals(r.s("contentid"))) throw fail("已经收藏过了");
            Store s = new Store();
            s.id = b.newId();
            s.user = r.me.id;
            s.type = type;
            s.content = r.s("contentid");
            s.at = b.now();
            b.stores.put(s.id, s);
            return new Msg("收藏成功", store(s));
        });
        b.on("sounds/user/getStore", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store s : b.stores.values())
                if (s.user.equals(r.me.id) && (r.s("storetype").isEmpty() || String.valueOf(s.type).equals(r.s("storetype"))))
                    out.add(0, store(s));
            return out;
        });
        b.on("sounds/user/delStore", true, r -> {
            Store s = b.stores.get(r.s("storeid"));
            if (s == null || !s.user.equals(r.me.id)) throw fail("收藏不存在");
            b.stores.remove(s.id);
            return new Msg("已取消收藏", null);
        });
    }

    private static Post make(DalsalinBackend b, String author) {
        Post p = new Post();
        p.id = b.newId();
        p.author = author;
        p.at = b.now();
        b.posts.put(p.id, p);
        return p;
    }

    private static Post own(DalsalinBackend b, Req r) {
        Post p = b.posts.get(r.s("contentid"));
        if (p == null) throw fail("内容不存在");
        if (!p.author.equals(r.me.id)) throw fail("只能删除自己发布的内容");
        return p;
    }

    /** A post as the app's SoundInfoBean, seen by viewer. */
    static Map<String, Object> post(DalsalinBackend b, Post p, String viewer) {
        User a = b.users.get(p.author);
        Post src = b.posts.get(p.sourceid);
        int comments = 0;
        for (Noise n : b.noises.values()) if (n.contentId.equals(p.id)) comments++;
        List<Map<String, Object>> videos = b.pics(p.f("picattid"), true), supplys = new ArrayList<>();
        for (Post sup : p.supplys) supplys.add(post(b, sup, viewer));
        videos.addAll(b.pics(p.f("videoattid"), true));
        String oss = p.f("ossvideoinfo");
        if (!oss.isEmpty()) videos.add(m("weburl", oss, "url", oss, "videoImagePath", p.f("osspicinfo"), "orderid", "0", "type", 2));
        boolean rn = p.f("rnflag").equals("Y");
        Map<String, Object> v = m("contentid", p.id, "contenttype", p.f("contenttype"), "title", p.f("title"),
                "content", p.f("content"), "gmtcreat", time(p.at), "sourcefrom", p.f("sourcefrom"), "sourceid", p.sourceid,
                "ornflag", src == null ? "" : src.f("rnflag"), "rnflag", p.f("rnflag"), "relacom", p.f("relacom"),
                "relacomname", p.f("relacomname"), "score", p.f("score"), "weburl", b.baseUrl() + "sounds/user/getContents?contentid=" + p.id,
                "isfollow", yn(b.following(viewer, p.author)), "upflag", p.ups.contains(viewer) ? "U" : "N",
                "upcount", p.ups.size(), "noisecount", comments, "sharecount", p.shares,
                "author", m("userid", a.id, "nickname", a.nickname, "hsurl", b.attUrl(a.hsid, 0), "sex", a.sex,
                        "departname", a.departname, "realname", rn ? a.realname : "", "phone", "", "idno", ""),
                "pics", b.pics(p.f("picattid"), false), "videos", videos, "supplys", supplys);
        // oauthor: the original author of a repost; for any other post the author, with no nickname (not a repost)
        User o = src == null ? a : b.users.get(src.author);
        v.put("oauthor", m("userid", o.id, "nickname", src == null ? "" : o.nickname,
                "realname", src != null && src.f("rnflag").equals("Y") ? o.realname : ""));
        return v;
    }

    /** All replies below a comment, oldest first. */
    private static List<Noise> thread(DalsalinBackend b, String rootId) {
        List<Noise> out = new ArrayList<>();
        List<String> open = new ArrayList<>(List.of(rootId));
        for (Noise n : b.noises.values()) {
            if (open.contains(n.replyTo)) {
                out.add(n);
                open.add(n.id);
            }
        }
        return out;
    }

    /** A comment as the app's CommentBean; remark = nickname of the comment it answers. */
    private static Map<String, Object> noise(DalsalinBackend b, Noise n, String viewer, boolean withReplies) {
        User a = b.users.get(n.author);
        Noise to = b.noises.get(n.replyTo);
        List<Map<String, Object>> replies = new ArrayList<>();
        if (withReplies) for (Noise x : thread(b, n.id)) replies.add(noise(b, x, viewer, false));
        return m("noiseid", n.id, "replynoiseid", n.replyTo, "contentid", n.contentId, "userid", a.id,
                "gmtCreat", time(n.at), "content", n.text, "nickname", a.nickname,
                "remark", to == null ? "" : b.users.get(to.author).nickname, "hsid", a.hsid, "hsurl", b.attUrl(a.hsid, 0),
                "noisetype", n.type, "upflag", n.ups.contains(viewer) ? "U" : "N", "upcount", n.ups.size(),
                "pics", new ArrayList<>(), "noises", replies);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, Object> store(Store s) {
        return m("storeid", s.id, "userid", s.user, "storetype", s.type, "contentid", s.content, "gmtCreat", time(s.at));
    }
}
