// Part of the DalsaLin backend replacement: user search, friends, friend requests, blacklist and groups.
package com.dalsalin.backend;

import com.dalsalin.backend.DalsalinBackend.*;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.*;
import javax.imageio.ImageIO;

import static com.dalsalin.backend.DalsalinBackend.*;

final class ImRoutes {

    private ImRoutes() { }

    static void register(DalsalinBackend b) {
        // frienduserid = a user id (道来号) or a phone number; userid (optional) = who is looking
        b.on("sounds/im/findUser", false, r -> {
            String key = r.s("frienduserid");
            User u = b.user(b.users.containsKey(key) ? key : b.phones.get(key));
            if (u == r.me) return new Msg("查询成功", b.selfView(u, r.s("token")));
            // the looker sees their remark for a friend as the name (chat titles and user pages reload it after a remark)
            Map<String, Object> v = b.userView(u, r.viewer());
            if (!"".equals(v.get("remark"))) v.put("nickname", v.get("remark"));
            return new Msg("查询成功", v);
        });
        // which of the ids in userlist are friends of userid (and have not blacklisted userid)
        b.on("sounds/im/isfriend", false, r -> {
            User me = b.user(r.s("userid"));
            List<String> out = new ArrayList<>();
            for (String id : ids(r.s("userlist"))) {
                User o = b.users.get(id);
                if (me.friends.containsKey(id) && o != null && !o.black.contains(me.id)) out.add(id);
            }
            return out;
        });

        // ---- friend requests: status 0 = waiting, 1 = accepted
        b.on("sounds/im/addFriend", true, r -> {
            User to = b.user(r.s("frienduserid"));
            if (to == r.me) throw fail("不能添加自己为好友");
            if (r.me.friends.containsKey(to.id)) throw fail("你们已经是好友了");
            if (to.black.contains(r.me.id)) throw fail("对方拒绝添加你为好友");
            FriendRequest q = null;
            for (FriendRequest x : b.requests.values())
                if (x.status.equals("0") && x.from.equals(r.me.id) && x.to.equals(to.id)) q = x;
            if (q == null) {
                q = new FriendRequest();
                q.id = b.newId();
                q.from = r.me.id;
                q.to = to.id;
                b.requests.put(q.id, q);
            }
            q.at = b.now();
            q.remark = r.s("friendremark");
            q.talk.add(new String[]{r.me.id, r.s("content")});
            return new Msg("好友申请已发送", request(b, q));
        });
        b.on("sounds/im/getRequestList", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (FriendRequest q : b.requests.values())
                if (q.from.equals(r.me.id) || q.to.equals(r.me.id)) out.add(request(b, q));
            out.sort((x, y) -> Long.compare(b.requests.get((String) y.get("requestid")).at, b.requests.get((String) x.get("requestid")).at));
            return out;
        });
        b.on("sounds/im/getRequestInfo", false, r -> request(b, req(b, r, false)));
        b.on("sounds/im/replyRequest", true, r -> {
            FriendRequest q = req(b, r, true);
            if (r.s("content").isEmpty()) throw fail("请输入回复内容");
            q.talk.add(new String[]{r.me.id, r.s("content")});
            return new Msg("回复成功", request(b, q));
        });
        b.on("sounds/im/passFriend", true, r -> {
            FriendRequest q = req(b, r, true);
            if (!q.to.equals(r.me.id)) throw fail("只能通过发给自己的好友申请");
            if (!q.status.equals("0")) throw fail("该申请已处理");
            User from = b.user(q.from);
            q.status = "1";
            r.me.friends.put(from.id, r.s("friendremark"));
            from.friends.putIfAbsent(r.me.id, q.remark);
            return new Msg("已添加好友", request(b, q));
        });
        b.on("sounds/im/delRequest", true, r -> {
            b.requests.remove(req(b, r, true).id);
            return new Msg("删除成功", null);
        });

        // ---- friends and blacklist
        b.on("sounds/im/delFriend", true, r -> {
            String id = r.s("frienduserid");
            if (r.me.friends.remove(id) == null) throw fail("对方不是你的好友");
            User o = b.users.get(id);
            if (o != null) o.friends.remove(r.me.id);
            return new Msg("已删除好友", null);
        });
        b.on("sounds/im/addBlack", true, r -> {
            User o = b.user(r.s("frienduserid"));
            if (o == r.me) throw fail("不能拉黑自己");
            r.me.black.add(o.id);
            return new Msg("已加入黑名单", null);
        });
        b.on("sounds/im/delBlack", true, r -> {
            r.me.black.remove(r.s("frienduserid"));
            return new Msg("已移出黑名单", null);
        });
        b.on("sounds/im/updateFriendRemark", true, r -> {
            if (!r.me.friends.containsKey(r.s("friendid"))) throw fail("对方不是你的好友");
            r.me.friends.put(r.s("friendid"), r.s("newremark"));
            return new Msg("修改成功", null);
        });
        // the groups that both the caller and frienduserid are in
        b.on("sounds/im/sameGroup", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Group g : b.groups.values())
                if (g.members.containsKey(r.me.id) && g.members.containsKey(r.s("frienduserid"))) out.add(group(b, g));
            return out;
        });
        // phone contacts {name, phone}: which are users, and which of those are friends (isfriend "" = not a user)
        b.on("sounds/im/getAddressList", true, r -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(r.p.getOrDefault("addressList", "[]")).getAsJsonArray()) {
                String name = e.getAsJsonObject().get("name").getAsString(), phone = e.getAsJsonObject().get("phone").getAsString();
                User u = b.users.get(b.phones.get(phone.replaceAll("^\\+?86|[^0-9]", "")));
                users.add(m("name", name, "phone", phone, "userid", u == null ? "" : u.id, "hsid", u == null ? "" : u.hsid,
                        "isfriend", u == null ? "" : yn(r.me.friends.containsKey(u.id)), "letter", letter(name)));
            }
            users.sort(Comparator.comparing((Map<String, Object> x) -> (String) x.get("letter")));
            return List.of(m("userlist", users));
        });
        // the content (userid:<id>, groupid:<id>, ...) as a QR code: a Base64 PNG
        b.on("sounds/sys/getQrcodeInfo", false, r -> {
            if (r.s("content").isEmpty()) throw fail("内容不能为空");
            BitMatrix qr = new QRCodeWriter().encode(r.s("content"), BarcodeFormat.QR_CODE, 400, 400,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 1));
            BufferedImage img = new BufferedImage(qr.getWidth(), qr.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < qr.getWidth(); x++)
                for (int y = 0; y < qr.getHeight(); y++) img.setRGB(x, y, qr.get(x, y) ? 0x000000 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        });
        b.on("sounds/im/getBlackList", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : r.me.black) {
                User o = b.users.get(id);
                out.add(m("friendid", o.id, "friendhsid", o.hsid, "nickname", o.nickname, "hsurl", b.attUrl(o.hsid, 0)));
            }
            return out;
        });
        b.on("sounds/user/findUserAndGroup", true, r -> {
            List<Map<String, Object>> friends = new ArrayList<>();
            for (String id : r.me.friends.keySet()) friends.add(b.userView(b.users.get(id), r.me.id));
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Group g : b.groups.values()) if (g.members.containsKey(r.me.id)) groups.add(group(b, g));
            return m("friends", friends, "groups", groups);
        });

        // ---- groups
        // face to face: the users who entered the same 4-digit code nearby (x, y) gather under one ftfid
        Map<String, Ftf> faces = new LinkedHashMap<>();
        b.on("sounds/im/createGroupByFaceToFace", true, r -> {
            if (!r.s("vcode").matches("\\d{4}")) throw fail("请输入4位数字");
            double x = parse(r.s("x")), y = parse(r.s("y"));
            Ftf f = null;
            for (Ftf o : faces.values())
                if (o.vcode.equals(r.s("vcode")) && Math.abs(o.x - x) < 0.01 && Math.abs(o.y - y) < 0.01) f = o;
            if (f == null) {
                f = new Ftf();
                f.id = b.newId();
                f.vcode = r.s("vcode");
                f.x = x;
                f.y = y;
                faces.put(f.id, f);
            }
            f.members.add(r.me.id);
            List<Map<String, Object>> users = new ArrayList<>();
            for (String id : f.members) users.add(b.userView(b.users.get(id), r.me.id));
            return m("ftfid", f.id, "userlist", users);
        });
        b.on("sounds/im/exitGroupByFaceToFace", true, r -> {
            Ftf f = faces.get(r.s("ftfid"));
            if (f != null && f.members.remove(r.me.id) && f.members.isEmpty()) faces.remove(f.id);
            return new Msg("已退出", null);
        });
        b.on("sounds/im/inviteJoinGroup", true, r -> {
            Group g = group(b, r, 1);
            User u = b.user(r.s("otherid"));
            if (g.members.containsKey(u.id)) throw fail("已经在该群里面了");
            g.members.put(u.id, "");
            return new Msg("邀请成功", null);
        });
        b.on("sounds/im/createGroup", true, r -> {
            List<String> members = ids(r.s("userlist"));
            if (r.s("userlist").startsWith("[")) { // face to face: the users as a JSON array
                members.clear();
                for (JsonElement e : JsonParser.parseString(r.s("userlist")).getAsJsonArray())
                    members.add(e.getAsJsonObject().get("userid").getAsString());
            }
            members.remove(r.me.id);
            if (members.isEmpty()) throw fail("请选择群成员");
            Group g = new Group();
            g.id = b.newId();
            g.creator = r.me.id;
            g.ftfid = r.s("ftfid");
            g.members.put(r.me.id, "");
            StringBuilder name = new StringBuilder(r.me.nickname);
            for (String id : members) {
                User u = b.user(id);
                g.members.put(u.id, "");
                if (g.members.size() <= 3) name.append("、").append(u.nickname);
            }
            g.name = r.s("groupname").isEmpty() ? name.toString() : r.s("groupname");
            b.groups.put(g.id, g);
            return new Msg("创建成功", group(b, g));
        });
        b.on("sounds/user/findGroup", false, r -> m("group", group(b, group(b, r, 0))));
        b.on("sounds/user/findUserGroupInfo", false, r -> {
            Group g = group(b, r, 0);
            List<Map<String, Object>> out = new ArrayList<>();
            g.members.forEach((id, nick) -> {
                User u = b.users.get(id);
                out.add(m("userid", id, "nickname", nick.isEmpty() ? u.nickname : nick, "type", 0,
                        "userVO", b.userView(u, r.viewer())));
            });
            return new Msg("获取成功", DalsalinBackend.page(out, r));
        });
        b.on("sounds/im/joinGroup", true, r -> {
            group(b, r, 0).members.putIfAbsent(r.me.id, "");
            return new Msg("已加入群聊", null);
        });
        b.on("sounds/im/quitGroup", true, r -> {
            Group g = group(b, r, 1);
            g.members.remove(r.me.id);
            if (g.members.isEmpty()) b.groups.remove(g.id);
            else if (g.creator.equals(r.me.id)) g.creator = g.members.keySet().iterator().next();
            return new Msg("已退出群聊", null);
        });
        b.on("sounds/im/dismissGroup", true, r -> {
            b.groups.remove(group(b, r, 2).id);
            return new Msg("群聊已解散", null);
        });
        b.on("sounds/im/removeGroup", true, r -> {
            Group g = group(b, r, 2);
            for (String id : ids(r.s("groupuserid"))) if (!id.equals(g.creator)) g.members.remove(id);
            return new Msg("已移出群聊", null);
        });
        b.on("sounds/im/deliverGroupAdmin", true, r -> {
            Group g = group(b, r, 2);
            if (!g.members.containsKey(r.s("frienduserid"))) throw fail("对方不是群成员");
            g.creator = r.s("frienduserid");
            return new Msg("群主已转让", null);
        });
        b.on("sounds/im/modifyGroupName", true, r -> {
            if (r.s("groupname").isEmpty() || r.s("groupname").length() > 30) throw fail("群名称长度应为1-30个字");
            group(b, r, 1).name = r.s("groupname");
            return new Msg("修改成功", null);
        });
        b.on("sounds/im/modifyGroupSign", true, r -> {
            group(b, r, 2).desc = r.s("groupdesc");
            return new Msg("群公告已更新", null);
        });
        b.on("sounds/im/modifyGroupNickName", true, r -> {
            if (r.s("nickname").length() > 20) throw fail("群昵称不能超过20个字");
            group(b, r, 1).members.put(r.me.id, r.s("nickname"));
            return new Msg("修改成功", null);
        });
    }

    private static final class Ftf {
        String id, vcode;
        double x, y;
        final Set<String> members = new LinkedHashSet<>();
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) { return 0; }
    }

    /** The index letter of a contact's name: its first Latin letter, or the pinyin initial of a GB2312 character, else "#". */
    private static String letter(String name) {
        if (name.isEmpty()) return "#";
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') return String.valueOf(c);
        byte[] gb = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (gb.length < 2) return "#";
        int code = (gb[0] & 0xff) * 256 + (gb[1] & 0xff);
        int[] from = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8,
                0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
        String letters = "ABCDEFGHJKLMNOPQRSTWXYZ";
        for (int i = letters.length() - 1; i >= 0; i--) if (code >= from[i]) return code < from[i + 1] ? String.valueOf(letters.charAt(i)) : "#";
        return "#";
    }

    private static FriendRequest req(DalsalinBackend b, Req r, boolean mine) {
        FriendRequest q = b.requests.get(r.s("requestid"));
        if (q == null || (mine && !q.from.equals(r.me.id) && !q.to.equals(r.me.id))) throw fail("好友申请不存在");
        return q;
    }

    /** A request as the app's RequestPeoBean: userid/nickname/hsid = sender, toid/tonickname/tohsid = receiver. */
    private static Map<String, Object> request(DalsalinBackend b, FriendRequest q) {
        User from = b.users.get(q.from), to = b.users.get(q.to);
        List<Map<String, Object>> talk = new ArrayList<>();
        for (String[] t : q.talk) talk.add(m("userid", t[0], "nickname", b.users.get(t[0]).nickname, "content", t[1]));
        return m("requestid", q.id, "userid", from.id, "nickname", from.nickname, "hsid", from.hsid,
                "toid", to.id, "tonickname", to.nickname, "tohsid", to.hsid, "status", q.status,
                "friendremark", talk.isEmpty() ? "" : talk.get(0).get("content"), "requestContents", talk);
    }

    /** The group named by groupid; need 1 = the caller must be a member, 2 = the owner (creator). */
    private static Group group(DalsalinBackend b, Req r, int need) {
        Group g = b.groups.get(r.s("groupid"));
        if (g == null) throw fail("群聊不存在");
        if (need == 1 && !g.members.containsKey(r.me.id)) throw fail("你不是该群成员");
        if (need == 2 && !g.creator.equals(r.me.id)) throw fail("只有群主可以操作");
        return g;
    }

    /** A group as the app's CreateGroupBean. */
    private static Map<String, Object> group(DalsalinBackend b, Group g) {
        User c = b.users.get(g.creator);
        return m("groupid", g.id, "groupname", g.name, "hsurl", b.attUrl(nz(c.hsid), 0), "ftfid", g.ftfid,
                "creator", g.creator, "groupdesc", g.desc, "membercount", g.members.size());
    }
}
