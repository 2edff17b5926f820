// Part of the DalsaLin backend replacement: accounts, SMS codes, profiles, attachments and follows.
package com.dalsalin.backend;

import com.dalsalin.backend.DalsalinBackend.*;

import java.util.*;

import static com.dalsalin.backend.DalsalinBackend.*;

final class AccountRoutes {

    private static final long CODE_LIFE = 5 * 60 * 1000L;

    private AccountRoutes() { }

    static void register(DalsalinBackend b) {
        b.on("sounds/user/getVcode", false, r -> {
            String code = String.format("%06d", b.random.nextInt(1_000_000));
            b.codes.put(phone(r.s("phone")), new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFE)});
            return new Msg("验证码已发送", "");
        });
        b.on("sounds/user/userNewRegister", false, r -> {
            String phone = phone(r.s("phone")), password = password(r.s("password"));
            if (b.phones.containsKey(phone)) throw fail("该手机号已注册");
            useCode(b, phone, r.s("vcode"));
            User u = create(b, phone);
            setPassword(b, u, password);
            return new Msg("注册成功", u.id);
        });
        // type 1 = phone + SMS code (an unknown phone gets a new account), type 2 = phone or user id + password
        b.on("sounds/user/v2/login", false, r -> {
            User u;
            if ("1".equals(r.s("type"))) {
                String phone = phone(r.s("accountNumber"));
                useCode(b, phone, r.s("vcode"));
                u = b.phones.containsKey(phone) ? b.users.get(b.phones.get(phone)) : create(b, phone);
            } else if ("2".equals(r.s("type"))) {
                u = b.users.get(b.phones.getOrDefault(r.s("accountNumber"), r.s("accountNumber")));
                if (u == null || u.deleted || u.pass.isEmpty() || !u.pass.equals(DalsalinBackend.hash(u.salt, r.s("password"))))
                    throw fail("账号或密码错误");
            } else {
                throw fail("登录方式错误");
            }
            String token = b.hex(16);
            b.tokens.put(token, u.id);
            return new Msg("登录成功", b.selfView(u, token));
        });
        b.on("sounds/user/logout", true, r -> {
            b.tokens.remove(r.s("token"));
            return new Msg("已退出登录", null);
        });
        b.on("sounds/user/cancel", true, r -> {
            r.me.deleted = true;
            b.phones.remove(r.me.phone);
            b.tokens.values().removeIf(r.me.id::equals);
            b.follows.remove(r.me.id);
            b.follows.values().forEach(f -> f.remove(r.me.id));
            for (String f : r.me.friends.keySet()) b.users.get(f).friends.remove(r.me.id);
            r.me.friends.clear();
            return new Msg("账号已注销", null);
        });
        b.on("sounds/user/forgetPassword", false, r -> {
            String phone = phone(r.s("phone")), password = password(r.s("newpassword"));
            User u = b.users.get(b.phones.get(phone));
            if (u == null) throw fail("该手机号未注册");
            useCode(b, phone, r.s("vcode"));
            setPassword(b, u, password);
            b.tokens.values().removeIf(u.id::equals);
            return new Msg("密码已重置，请重新登录", null);
        });
        b.on("sounds/user/changePasswordNew", true, r -> {
            setPassword(b, r.me, password(r.s("newpassword")));
            return new Msg("密码修改成功", b.selfView(r.me, r.s("token")));
        });
        b.on("sounds/user/changePhone", true, r -> {
            String phone = phone(r.s("newphone")), owner = b.phones.get(phone);
            if (owner != null && !owner.equals(r.me.id)) throw fail("该手机号已被其他账号绑定");
            useCode(b, phone, r.s("vcode"));
            b.phones.remove(r.me.phone);
            b.phones.put(r.me.phone = phone, r.me.id);
            return new Msg("手机号修改成功", b.selfView(r.me, r.s("token")));
        });
        // third-party sign-in: the platform's id finds its account, or a new one without a phone is made
        b.on("sounds/user/thirdLogin", false, r -> {
            String type = platform(r.s("thirdtype")), id = r.s("thirdid");
            if (id.isEmpty()) throw fail("第三方账号为空");
            User u = thirdOwner(b, type, id);
            if (u == null) {
                u = new User();
                u.id = b.newUserId();
                u.nickname = r.s("nickname").isEmpty() ? "道友" + u.id.substring(u.id.length() - 4) : limit(r.s("nickname"), 20, "昵称");
                u.thirds.put(type, id);
                if (!r.files.isEmpty()) u.hsid = save(b, r.files.subList(0, 1), "1").id;
                b.users.put(u.id, u);
            }
            String token = b.hex(16);
            b.tokens.put(token, u.id);
            return new Msg("登录成功", b.selfView(u, token));
        });
        // thirdtype as the binding screen sends it: 1 QQ, 3 WeChat, 2 or 5 Weibo (the names thirdLogin sends also pass)
        b.on("sounds/user/thirdLock", true, r -> {
            String type = platform(r.s("thirdtype")), id = r.s("thirdid");
            if (id.isEmpty()) throw fail("第三方账号为空");
            User owner = thirdOwner(b, type, id);
            if (owner != null && owner != r.me) throw fail("已经绑定其他账号了");
            r.me.thirds.put(type, id);
            return new Msg("绑定成功", b.selfView(r.me, r.s("token")));
        });
        b.on("sounds/user/completeMaterial", true, r -> {
            r.me.nickname = nickname(r.s("nickName"));
            r.me.sex = limit(r.s("sex"), 2, "性别");
            if (!r.files.isEmpty()) r.me.hsid = save(b, r.files.subList(0, 1), "1").id;
            return new Msg("资料已完善", b.selfView(r.me, r.s("token")));
        });
        // profile fields: changeNickName?nickName, changeSign?sign, changeSex?sex (M/F), changeAdress?address
        for (String path : new String[]{"changeNickName", "changeSign", "changeSex", "changeAdress"}) {
            b.on("sounds/user/" + path, true, r -> {
                switch (path) {
                    case "changeNickName" -> r.me.nickname = nickname(r.s("nickName"));
                    case "changeSign" -> r.me.sign = limit(r.s("sign"), 100, "签名");
                    case "changeSex" -> r.me.sex = limit(r.s("sex"), 2, "性别");
                    default -> r.me.address = limit(r.s("address"), 100, "地址");
                }
                return new Msg("修改成功", b.selfView(r.me, r.s("token")));
            });
        }
        b.on("sounds/user/modifyHs", true, r -> {
            if (r.files.isEmpty()) throw fail("请选择头像图片");
            r.me.hsid = save(b, r.files.subList(0, 1), "1").id;
            return new Msg("头像修改成功", b.selfView(r.me, r.s("token")));
        });
        // real-name check: no reviewer exists here, so a name + id number or the id photos pass at once (auditstatus "P")
        b.on("sounds/user/supplyNaterial", true, r -> {
            if ((r.s("realname").isEmpty() || r.s("idno").isEmpty()) && r.files.isEmpty()) throw fail("请填写真实姓名和证件号码");
            r.me.realname = r.s("realname");
            r.me.idtype = r.s("idtype");
            r.me.idno = r.s("idno");
            if (!r.s("sex").isEmpty()) r.me.sex = r.s("sex");
            if (!r.s("detailaddress").isEmpty()) r.me.address = r.s("detailaddress");
            if (!r.files.isEmpty()) save(b, r.files, "3");
            r.me.auditstatus = "P";
            return new Msg("认证成功", b.selfView(r.me, r.s("token")));
        });

        // ---- attachments: one upload = one attachment id; its files are numbered by orderid from 0
        b.on("sounds/user/uploadAttachments", true, r -> {
            if (r.files.isEmpty()) throw fail("请选择要上传的文件");
            Att a = save(b, r.files, r.s("filetype"));
            List<Map<String, Object>> out = b.pics(a.id, false);
            out.addAll(b.pics(a.id, true));
            out.sort(Comparator.comparing(p -> Integer.parseInt((String) p.get("orderid"))));
            return new Msg("上传成功", out);
        });
        b.on("sounds/sys/getAttachments", false, r -> {
            Att a = b.atts.get(r.s("attid"));
            int order = r.i("orderid", 0);
            if (a == null || order < 0 || order >= a.files.size()) return DalsalinBackend.MISSING_FILE;
            return new Raw(a.files.get(order).data, a.files.get(order).type);
        });

        // ---- follows
        b.on("sounds/user/addFollow", true, r -> {
            User other = b.user(r.s("followid"));
            if (other == r.me) throw fail("不能关注自己");
            Map<String, Long> mine = b.follows.computeIfAbsent(r.me.id, k -> new LinkedHashMap<>());
            mine.putIfAbsent(other.id, b.now());
            return new Msg("关注成功", follow(r.me.id, other, mine.get(other.id), other));
        });
        b.on("sounds/user/cancelFollow", true, r -> {
            Map<String, Long> mine = b.follows.get(r.me.id);
            if (mine != null) mine.remove(r.s("followid"));
            return new Msg("已取消关注", null);
        });
        // whom queryuserid (default: me) follows, newest first
        b.on("sounds/user/getFollow", true, r -> {
            String who = r.s("queryuserid").isEmpty() ? r.me.id : r.s("queryuserid");
            List<Map<String, Object>> out = new ArrayList<>();
            Map<String, Long> f = b.follows.get(who);
            if (f != null) f.forEach((id, at) -> out.add(0, follow(who, b.users.get(id), at, b.users.get(id))));
            return out;
        });
        // the fans of queryuserid (default: me), newest first
        b.on("sounds/user/getBFollow", true, r -> {
            String who = r.s("queryuserid").isEmpty() ? r.me.id : r.s("queryuserid");
            List<Map<String, Object>> out = new ArrayList<>();
            List<String> fans = new ArrayList<>();
            b.follows.forEach((fan, f) -> {
                if (f.containsKey(who)) fans.add(fan);
            });
            fans.sort(Comparator.comparing(fan -> -b.follows.get(fan).get(who)));
            for (String fan : fans) out.add(follow(fan, b.users.get(who), b.follows.get(fan).get(who), b.users.get(fan)));
            return out;
        });
    }

    /** A FollowBean / MyFollowBean: userid follows followid; followhsid/follownickname describe "shown" (the other person). */
    private static Map<String, Object> follow(String follower, User followee, long at, User shown) {
        return m("followid", followee.id, "userid", follower, "gmtCreat", time(at),
                "followhsid", shown.hsid, "follownickname", shown.nickname);
    }

    static Att save(DalsalinBackend b, List<Part> files, String filetype) {
        Att a = new Att();
        a.id = b.newId();
        a.filetype = filetype;
        a.files.addAll(files);
        b.atts.put(a.id, a);
        return a;
    }

    private static User create(DalsalinBackend b, String phone) {
        User u = new User();
        u.id = b.newUserId();
        u.phone = phone;
        u.nickname = "道友" + phone.substring(phone.length() - 4);
        b.users.put(u.id, u);
        b.phones.put(phone, u.id);
        return u;
    }

    private static String platform(String thirdtype) {
        switch (thirdtype.toUpperCase(Locale.ROOT)) {
            case "1", "QQ" -> { return "QQ"; }
            case "3", "WECHAT" -> { return "WECHAT"; }
            case "2", "5", "WEIBO" -> { return "WEIBO"; }
            default -> throw fail("不支持的第三方平台");
        }
    }

    /** The live account this platform id is bound to, or null. */
    private static User thirdOwner(DalsalinBackend b, String type, String id) {
        for (User u : b.users.values()) if (!u.deleted && id.equals(u.thirds.get(type))) return u;
        return null;
    }

    private static void setPassword(DalsalinBackend b, User u, String password) {
        u.salt = b.hex(8);
        u.pass = DalsalinBackend.hash(u.salt, password);
    }

    /** Checks and uses up the code last sent to the phone (valid 5 minutes, once). */
    private static void useCode(DalsalinBackend b, String phone, String code) {
        String[] c = b.codes.get(phone);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis() || !c[0].equals(code)) throw fail("验证码错误或已过期");
        b.codes.remove(phone);
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    private static String password(String password) {
        if (password.length() < 6 || password.length() > 20) throw fail("密码长度应为6-20位");
        return password;
    }

    private static String limit(String value, int max, String what) {
        if (value.length() > max) throw fail(what + "不能超过" + max + "个字");
        return value;
    }

    private static String nickname(String name) {
        if (name.isEmpty() || name.length() > 20) throw fail("昵称长度应为1-20个字");
        return name;
    }
}
