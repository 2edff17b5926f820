// Replacement for the DalsaLin backend server, which can't be had: accounts, profiles, attachments and follows.
package com.dalsalin.backend;

import com.dalsalin.backend.DalsalinBackend.Att;
import com.dalsalin.backend.DalsalinBackend.Msg;
import com.dalsalin.backend.DalsalinBackend.Part;
import com.dalsalin.backend.DalsalinBackend.Raw;
import com.dalsalin.backend.DalsalinBackend.Req;
import com.dalsalin.backend.DalsalinBackend.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dalsalin.backend.DalsalinBackend.fail;
import static com.dalsalin.backend.DalsalinBackend.m;
import static com.dalsalin.backend.DalsalinBackend.time;

final class AccountRoutes {

    private static final long CODE_LIFE = 5 * 60 * 1000L;

    private AccountRoutes() {
    }

    static void register(DalsalinBackend b) {
        b.on("sounds/user/getVcode", false, r -> {
            String phone = phone(r.s("phone"));
            String code = String.format("%06d", b.random.nextInt(1_000_000));
            b.codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFE)});
            return new Msg("验证码已发送", "");
        });
        b.on("sounds/user/userNewRegister", false, r -> {
            String phone = phone(r.s("phone"));
            if (b.phones.containsKey(phone)) throw fail("该手机号已注册");
            String password = password(r.s("password"));
            useCode(b, phone, r.s("vcode"));
            User u = create(b, phone);
            setPassword(b, u, password);
            return new Msg("注册成功", u.id);
        });
        b.on("sounds/user/v2/login", false, r -> {
            String account = r.s("accountNumber");
            User u;
            if ("1".equals(r.s("type"))) {
                String phone = phone(account);
                useCode(b, phone, r.s("vcode"));
                u = b.phones.containsKey(phone) ? b.users.get(b.phones.get(phone)) : create(b, phone);
            } else if ("2".equals(r.s("type"))) {
                String id = b.phones.getOrDefault(account, account);
                u = b.users.get(id);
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
            String phone = phone(r.s("phone"));
            User u = b.users.get(b.phones.get(phone));
            if (u == null) throw fail("该手机号未注册");
            String password = password(r.s("newpassword"));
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
            String phone = phone(r.s("newphone"));
            String owner = b.phones.get(phone);
            if (owner != null && !owner.equals(r.me.id)) throw fail("该手机号已被其他账号绑定");
            useCode(b, phone, r.s("vcode"));
            b.phones.remove(r.me.phone);
            r.me.phone = phone;
            b.phones.put(phone, r.me.id);
            return new Msg("手机号修改成功", b.selfView(r.me, r.s("token")));
        });
        b.on("sounds/user/changeNickName", true, r -> {
            r.me.nickname = nickname(r.s("nickName"));
            return new Msg("修改成功", b.selfView(r.me, r.s("token")));
        });
        b.on("sounds/user/changeSign", true, r -> {
            if (r.s("sign").length() > 100) throw fail("签名不能超过100个字");
            r.me.sign = r.s("sign");
            return new Msg("修改成功", b.selfView(r.me, r.s("token")));
        });
        b.on("sounds/user/changeSex", true, r -> {
            r.me.sex = r.s("sex");
            return new Msg("修改成功", b.selfView(r.me, r.s("token")));
        });
        b.on("sounds/user/changeAdress", true, r -> {
            r.me.address = r.s("address");
            return new Msg("修改成功", b.selfView(r.me, r.s("token")));
        });
        b.on("sounds/user/modifyHs", true, r -> {
            if (r.files.isEmpty()) throw fail("请选择头像图片");
            r.me.hsid = save(b, List.of(r.files.get(0)), "1").id;
            return new Msg("头像修改成功", b.selfView(r.me, r.s("token")));
        });
        b.on("sounds/user/completeMaterial", true, r -> {
            if (!r.s("nickName").isEmpty()) r.me.nickname = nickname(r.s("nickName"));
            if (!r.s("sex").isEmpty()) r.me.sex = r.s("sex");
            for (Part p : r.files) if ("hs".equals(p.name)) r.me.hsid = save(b, List.of(p), "1").id;
            return new Msg("资料已完善", b.selfView(r.me, r.s("token")));
        });
        // Real-name check. No reviewer exists here, so complete details pass at once (auditstatus "P").
        b.on("sounds/user/supplyNaterial", true, r -> {
            if (r.s("realname").isEmpty() || r.s("idno").isEmpty()) throw fail("请填写真实姓名和证件号码");
            r.me.realname = r.s("realname");
            r.me.idtype = r.s("idtype");
            r.me.idno = r.s("idno");
            if (!r.s("sex").isEmpty()) r.me.sex = r.s("sex");
            if (!r.s("detailaddress").isEmpty()) r.me.address = r.s("detailaddress");
            if (!r.files.isEmpty()) save(b, r.files, "3");
            r.me.auditstatus = "P";
            return new Msg("认证成功", b.selfView(r.me, r.s("token")));
        });

        // ---- attachments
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
            Part p = a.files.get(order);
            return new Raw(p.data, p.type);
        });

        // ---- follows
        b.on("sounds/user/addFollow", true, r -> {
            User other = b.user(r.s("followid"));
            if (other.id.equals(r.me.id)) throw fail("不能关注自己");
            Map<String, Long> mine = b.follows.computeIfAbsent(r.me.id, k -> new LinkedHashMap<>());
            mine.putIfAbsent(other.id, b.now());
            return new Msg("关注成功", follow(b, r.me.id, other, mine.get(other.id)));
        });
        b.on("sounds/user/cancelFollow", true, r -> {
            Map<String, Long> mine = b.follows.get(r.me.id);
            if (mine != null) mine.remove(r.s("followid"));
            return new Msg("已取消关注", null);
        });
        b.on("sounds/user/getFollow", true, r -> {
            String who = r.s("queryuserid").isEmpty() ? r.me.id : r.s("queryuserid");
            List<Map<String, Object>> out = new ArrayList<>();
            b.follows.getOrDefault(who, Map.of()).forEach((id, at) -> out.add(0, follow(b, who, b.users.get(id), at)));
            return out;
        });
        b.on("sounds/user/getBFollow", true, r -> {
            String who = r.s("queryuserid").isEmpty() ? r.me.id : r.s("queryuserid");
            List<Object[]> fans = new ArrayList<>();
            b.follows.forEach((fan, f) -> {
                if (f.containsKey(who)) fans.add(new Object[]{fan, f.get(who)});
            });
            fans.sort((x, y) -> Long.compare((Long) y[1], (Long) x[1]));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] f : fans) {
                User fan = b.users.get((String) f[0]);
                out.add(m("followid", who, "userid", fan.id, "gmtCreat", time((Long) f[1]),
                        "followhsid", fan.hsid, "follownickname", fan.nickname));
            }
            return out;
        });
    }

    /** A MyFollowBean / FollowBean: follower follows followee; the hs/nickname fields describe the followee. */
    private static Map<String, Object> follow(DalsalinBackend b, String follower, User followee, long at) {
        return m("followid", followee.id, "userid", follower, "gmtCreat", time(at),
                "followhsid", followee.hsid, "follownickname", followee.nickname);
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

    private static void setPassword(DalsalinBackend b, User u, String password) {
        u.salt = b.hex(8);
        u.pass = DalsalinBackend.hash(u.salt, password);
    }

    private static void useCode(DalsalinBackend b, String phone, String code) {
        String[] c = b.codes.get(phone);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis() || !c[0].equals(code))
            throw fail("验证码错误或已过期");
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

    private static String nickname(String name) {
        if (name.isEmpty() || name.length() > 20) throw fail("昵称长度应为1-20个字");
        return name;
    }
}
