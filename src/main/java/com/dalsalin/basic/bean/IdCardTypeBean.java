/*
 * Builds code-table entries, each holding a code, a display name, a code type, an order number and
 * a parent code. There are two fixed tables: identity-document types (type "idtype") and provinces
 * and regions (type "groupcom", parent "2"). Every static getter builds a fresh list, so changes
 * made by callers do not leak between calls. Position lookups and the display-name arrays share
 * the same list order, so the index picked from a name array selects the matching entry.
 */
package com.dalsalin.basic.bean;

import java.util.ArrayList;

//证件类型
public class IdCardTypeBean {
    /**
     * Fields have no access modifier, so classes in the same package can read and write them
     * directly.
     */
    String code;//	0
    String codename;//	居民身份证
    String codetype;// idtype
    /**
     * 0 for every document type. For the first 31 province entries it equals the code's first two
     * digits (for example 110000000000 gives 11); the last four entries use 66 to 69.
     */
    int orderid;//	0
    /**
     * An empty string for document types and "2" for province entries.
     */
    String parentcode;//	(空)
    /**
     * 定义组合字段 ==》传参=》code
     * ==》显示=》codename
     */

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getCodetype() {
        return codetype;
    }

    public void setCodetype(String codetype) {
        this.codetype = codetype;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public String getParentcode() {
        return parentcode;
    }

    public void setParentcode(String parentcode) {
        this.parentcode = parentcode;
    }

    /**
     * A static factory that happens to share the class name; it is not a constructor. It fixes
     * codetype to "idtype", orderid to 0 and parentcode to "", so only code and name vary.
     */
    public static IdCardTypeBean IdCardTypeBean(String code, String codename) {
        IdCardTypeBean sb = new IdCardTypeBean();
        sb.setCode(code);
        sb.setCodename(codename);
        sb.setCodetype("idtype");
        sb.setOrderid(0);
        sb.setParentcode("");
        return sb;
    }

    /**
     * Same pattern as the document factory, but with codetype "groupcom", parentcode "2", and the
     * order number supplied by the caller.
     */
    public static IdCardTypeBean PrivedCardTypeBean(String code, String codename, int orderid) {
        IdCardTypeBean sb = new IdCardTypeBean();
        sb.setCode(code);
        sb.setCodename(codename);
        sb.setCodetype("groupcom");
        sb.setOrderid(orderid);
        sb.setParentcode("2");
        return sb;
    }

    /**
     * Rebuilds the whole list, then indexes it. Valid positions are 0 to 13; anything else throws
     * IndexOutOfBoundsException. For example, position 5 gives code "B".
     */
    public static IdCardTypeBean getIdCardTypeByPositon(int postion) {
        ArrayList<IdCardTypeBean> idCardTypeArray = getAllIdCardTypeList();
        return idCardTypeArray.get(postion);
    }

    /**
     * Names come out in list order, so ret[i] is the name of getIdCardTypeByPositon(i).
     */
    public static String[] getAllIdCardTypeArray() {
        ArrayList<IdCardTypeBean> mArr = getAllIdCardTypeList();
        String[] ret = new String[mArr.size()];
        for (int i = 0; i < mArr.size(); i++) {
            ret[i] = mArr.get(i).getCodename();
        }
        return ret;
    }

    /**
     * Position and code match only for 0 to 3. From position 4 onward they diverge, for example
     * position 4 has code "7" and position 9 has code "G". Callers must not use a position as a
     * code.
     */
    public static ArrayList<IdCardTypeBean> getAllIdCardTypeList() {
        ArrayList<IdCardTypeBean> mArr = new ArrayList<>();
        mArr.add(IdCardTypeBean("0", "居民身份证"));//0
        mArr.add(IdCardTypeBean("1", "外国公民护照"));//1
        mArr.add(IdCardTypeBean("2", "中国人民解放军军人身份证件"));//2
        mArr.add(IdCardTypeBean("3", "户口簿"));//3
        mArr.add(IdCardTypeBean("7", "出生证"));//4
        mArr.add(IdCardTypeBean("B", "港澳居民来往内地通行证"));//5
        mArr.add(IdCardTypeBean("C", "临时居民身份证"));//6
        mArr.add(IdCardTypeBean("D", "中国人民武装警察身份证件"));//7
        mArr.add(IdCardTypeBean("E", "台湾居民来往大陆通行证"));//8
        mArr.add(IdCardTypeBean("G", "统一社会信用代码"));//9
        mArr.add(IdCardTypeBean("I", "外国人永久居留证"));//10
        mArr.add(IdCardTypeBean("J", "港澳居民居住证(香港)"));//11
        mArr.add(IdCardTypeBean("K", "港澳居民居住证(澳门)"));//12
        mArr.add(IdCardTypeBean("L", "台湾居民居住证"));//13
        return mArr;
    }

    /**
     * 35 entries, valid positions 0 to 34. List order is the order of display and lookup.
     */
    public static ArrayList<IdCardTypeBean> getProvinceCardTypeList() {
        ArrayList<IdCardTypeBean> mArr = new ArrayList<>();
        mArr.add(PrivedCardTypeBean("110000000000", "北京市", 11));//0
        mArr.add(PrivedCardTypeBean("120000000000", "天津市", 12));//1
        mArr.add(PrivedCardTypeBean("130000000000", "河北省", 13));//2
        mArr.add(PrivedCardTypeBean("140000000000", "山西省", 14));//3
        mArr.add(PrivedCardTypeBean("150000000000", "内蒙古自治区", 15));
        mArr.add(PrivedCardTypeBean("210000000000", "辽宁省", 21));
        mArr.add(PrivedCardTypeBean("220000000000", "吉林省", 22));
        mArr.add(PrivedCardTypeBean("230000000000", "黑龙江省", 23));
        mArr.add(PrivedCardTypeBean("310000000000", "上海市", 31));
        mArr.add(PrivedCardTypeBean("320000000000", "江苏省", 32));
        mArr.add(PrivedCardTypeBean("330000000000", "浙江省", 33));
        mArr.add(PrivedCardTypeBean("340000000000", "安徽省", 34));
        mArr.add(PrivedCardTypeBean("350000000000", "福建省", 35));
        mArr.add(PrivedCardTypeBean("360000000000", "江西省", 36));
        mArr.add(PrivedCardTypeBean("370000000000", "山东省", 37));
        mArr.add(PrivedCardTypeBean("410000000000", "河南省", 41));
        mArr.add(PrivedCardTypeBean("420000000000", "湖北省", 42));
        mArr.add(PrivedCardTypeBean("430000000000", "湖南省", 43));
        mArr.add(PrivedCardTypeBean("440000000000", "广东省", 44));
        mArr.add(PrivedCardTypeBean("450000000000", "广西壮族自治区", 45));
        mArr.add(PrivedCardTypeBean("460000000000", "海南省", 46));
        mArr.add(PrivedCardTypeBean("500000000000", "重庆市", 50));
        mArr.add(PrivedCardTypeBean("510000000000", "四川省", 51));
        mArr.add(PrivedCardTypeBean("520000000000", "贵州省", 52));
        mArr.add(PrivedCardTypeBean("530000000000", "云南省", 53));
        mArr.add(PrivedCardTypeBean("540000000000", "西藏自治区", 54));
        mArr.add(PrivedCardTypeBean("610000000000", "陕西省", 61));
        mArr.add(PrivedCardTypeBean("620000000000", "甘肃省", 62));
        mArr.add(PrivedCardTypeBean("630000000000", "青海省", 63));
        mArr.add(PrivedCardTypeBean("640000000000", "宁夏回族自治区", 64));
        mArr.add(PrivedCardTypeBean("650000000000", "新疆维吾尔自治区", 65));
        // The last four codes are two-character strings rather than the 12-digit codes above, so
        // code handling must not assume a fixed length.
        mArr.add(PrivedCardTypeBean("32", "新疆建设兵团", 66));
        mArr.add(PrivedCardTypeBean("33", "香港特别行政区", 67));
        mArr.add(PrivedCardTypeBean("34", "澳门特别行政区", 68));
        mArr.add(PrivedCardTypeBean("35", "台湾省", 69));
        return mArr;
    }

    /**
     * Like the document lookup, it rebuilds the list on every call; a position outside 0 to 34
     * throws IndexOutOfBoundsException.
     */
    public static IdCardTypeBean getProvinceCardTypeByPositon(int postion) {
        ArrayList<IdCardTypeBean> idCardTypeArray = getProvinceCardTypeList();
        return idCardTypeArray.get(postion);
    }

    /**
     * Built from the same list in the same order, so index i matches
     * getProvinceCardTypeByPositon(i).
     */
    public static String[] getProvinceCardTypeArray() {
        ArrayList<IdCardTypeBean> mArr = getProvinceCardTypeList();
        String[] ret = new String[mArr.size()];
        for (int i = 0; i < mArr.size(); i++) {
            ret[i] = mArr.get(i).getCodename();
        }
        return ret;
    }
}
