/*
 * Holds a server reply about a user: a status code, a message and a nested record of profile,
 * identity and social fields. Callers check isOk() before reading getReturnData(). That check also
 * reacts to a failure, either by clearing the saved login and restarting one-key login, or by
 * showing the server message as a toast. The nested record is an inner, non-static class, so each
 * instance belongs to an enclosing UserInfoBean. Its fields are plain get/set pairs with no
 * validation.
 */
package com.dalsalin.basic.bean;

import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;

import java.util.List;

public class UserInfoBean {

    /**
     * Status code kept as a string; isOk() compares it by exact text, so "200" succeeds but a
     * variant such as " 200" does not.
     */
    private String returnCode;
    /**
     * Server message; isOk() matches it exactly against the token-expired text, and for any other
     * text under code "501" it shows the message to the user.
     */
    private String returnMsg;
    /**
     * Only setReturnData assigns it, and isOk() never looks at it, so a true result says nothing
     * about whether a payload is present.
     */
    private ReturnDataEntity returnData;

    /**
     * Returns true only for code "200" and false for every other code; the side effects below run
     * only for "501". returnCode must be non-null, and for "501" so must returnMsg, since equals
     * is called on both.
     */
    public boolean isOk() {
        if (returnCode.equals("200")) {
            return true;
        }

        // Example: code "501" with message "account locked" shows that text as a short toast and
        // returns false; code "404" returns false with no toast and no logout.
        if (returnCode.equals("501")) {
            if (returnMsg.equals("token失效")) {
                //登录失效，清空登录信息
                SharePreUtil.clearLogin();
                // The stored login is cleared before the one-key login flow starts, and the method
                // still returns false, so the caller treats the request as failed.
                OnekeyUtils.loginAuth();
            } else {
                ToastUtil.showShortToast(returnMsg);
            }
        }
        return false;
    }

    /**
     * These setters and getters store and return references exactly as given, with no copying or
     * checks.
     */
    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setReturnData(ReturnDataEntity returnData) {
        this.returnData = returnData;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public ReturnDataEntity getReturnData() {
        return returnData;
    }

    /**
     * Inner, non-static class, so creating one needs an enclosing instance, as in outer.new
     * ReturnDataEntity(). Every field is reached only through its plain accessor.
     */
    public class ReturnDataEntity {

        /**
         * Paging values are ints, so a value that was never set reads as 0 rather than null.
         */
        private int pageNum;
        private int pageSize;
        private String userid;
        private String realname;
        private String idtype;
        private String front;
        private String back;
        private String idno;
        private String birthday;
        private String identityid;
        private String nickname;
        private String detailaddress;
        private String sex;
        private String address;
        private String identifycrt;
        private String apple;
        private String remark;
        private String identityuserid;
        private String departname;
        /**
         * Counts such as stores, followers, upcount and yfollow are also ints that default to 0.
         * The remaining fields are strings, including yes/no style fields like isfollow and
         * isfriend, which callers must compare as text.
         */
        private int stores;
        private String identityurl;
        private int followers;
        private int upcount;
        private String hsid;
        private String hsurl;
        private String ryToken;
        private String identitystatus;
        private String gmtcreat;
        private String phone;
        private String gmtidentity;
        private String isfollow;
        private int yfollow;
        private String isfriend;
        private String sign;
        /**
         * 是否审核
         */
        private String auditstatus;

        public String getAuditstatus() {
            return auditstatus;
        }

        public void setAuditstatus(String auditstatus) {
            this.auditstatus = auditstatus;
        }

        /**
         * Declared with a wildcard element type, so callers get back a List<?> and must cast each
         * element before they can use it.
         */
        private List<?> userAddressList;

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGmtcreat(String gmtcreat) {
            this.gmtcreat = gmtcreat;
        }

        public void setYfollow(int yfollow) {
            this.yfollow = yfollow;
        }

        public void setIsfriend(String isfriend) {
    		this.isfriend = isfriend;
    	}

        public void setSign(String sign) {
    		this.sign = sign;
    	}

        public void setPageSize(int pageSize) {
    		this.pageSize = pageSize;
    	}

        public void setBack(String back) {
    		this.back = back;
    	}

        public void setRemark(String remark) {
    		this.remark = remark;
    	}

        public void setUserid(String userid) {
    		this.userid = userid;
    	}

        public void setIdentifycrt(String identifycrt) {
    		this.identifycrt = identifycrt;
    	}

        public void setApple(String apple) {
    		this.apple = apple;
    	}

        public void setIdentityid(String identityid) {
    		this.identityid = identityid;
    	}

        public void setHsid(String hsid) {
    		this.hsid = hsid;
    	}

        public void setNickname(String nickname) {
    		this.nickname = nickname;
    	}

        public void setDetailaddress(String detailaddress) {
    		this.detailaddress = detailaddress;
    	}

        public void setAddress(String address) {
    		this.address = address;
    	}

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getUserAddressList().
         */
        public void setUserAddressList(List<?> userAddressList) {
    		this.userAddressList = userAddressList;
    	}

        public void setRyToken(String ryToken) {
    		this.ryToken = ryToken;
    	}

        public void setStores(int stores) {
    		this.stores = stores;
    	}

        public void setSex(String sex) {
    		this.sex = sex;
    	}

        public void setIdentityurl(String identityurl) {
    		this.identityurl = identityurl;
    	}

        public void setUpcount(int upcount) {
    		this.upcount = upcount;
    	}

        public void setHsurl(String hsurl) {
    		this.hsurl = hsurl;
    	}

        public void setPageNum(int pageNum) {
    		this.pageNum = pageNum;
    	}

        public void setIdno(String idno) {
    		this.idno = idno;
    	}

        public void setRealname(String realname) {
    		this.realname = realname;
    	}

        public void setIdtype(String idtype) {
    		this.idtype = idtype;
    	}

        public void setDepartname(String departname) {
    		this.departname = departname;
    	}

        public void setIdentitystatus(String identitystatus) {
    		this.identitystatus = identitystatus;
    	}

        public void setFollowers(int followers) {
    		this.followers = followers;
    	}

        public void setPhone(String phone) {
    		this.phone = phone;
    	}

        public void setFront(String front) {
    		this.front = front;
    	}

        public void setIdentityuserid(String identityuserid) {
    		this.identityuserid = identityuserid;
    	}

        public void setIsfollow(String isfollow) {
    		this.isfollow = isfollow;
    	}

        public void setGmtidentity(String gmtidentity) {
    		this.gmtidentity = gmtidentity;
    	}

        /**
         * Each getter returns whatever its matching setter last stored, or the field default (null
         * or 0) if that setter was never called.
         */
        public String getBirthday() {
    		return birthday;
    	}

        public String getGmtcreat() {
    		return gmtcreat;
    	}

        public int getYfollow() {
    		return yfollow;
    	}

        public String getIsfriend() {
    		return isfriend;
    	}

        public String getSign() {
    		return sign;
    	}

        public int getPageSize() {
    		return pageSize;
    	}

        public String getBack() {
    		return back;
    	}

        public String getRemark() {
    		return remark;
    	}

        public String getUserid() {
    		return userid;
    	}

        public String getIdentifycrt() {
    		return identifycrt;
    	}

        public String getApple() {
    		return apple;
    	}

        public String getIdentityid() {
    		return identityid;
    	}

        public String getHsid() {
    		return hsid;
    	}

        public String getNickname() {
    		return nickname;
    	}

        public String getDetailaddress() {
    		return detailaddress;
    	}

        public String getAddress() {
    		return address;
    	}

        public List<?> getUserAddressList() {
    		return userAddressList;
    	}

        public String getRyToken() {
    		return ryToken;
    	}

        public int getStores() {
    		return stores;
    	}

        public String getSex() {
    		return sex;
    	}

        public String getIdentityurl() {
    		return identityurl;
    	}

        public int getUpcount() {
    		return upcount;
    	}

        public String getHsurl() {
    		return hsurl;
    	}

        public int getPageNum() {
    		return pageNum;
    	}

        public String getIdno() {
    		return idno;
    	}

        public String getRealname() {
    		return realname;
    	}

        public String getIdtype() {
    		return idtype;
    	}

        public String getDepartname() {
    		return departname;
    	}

        public String getIdentitystatus() {
    		return identitystatus;
    	}

        public int getFollowers() {
    		return followers;
    	}

        public String getPhone() {
    		return phone;
    	}

        public String getFront() {
    		return front;
    	}

        public String getIdentityuserid() {
    		return identityuserid;
    	}

        public String getIsfollow() {
    		return isfollow;
    	}

        public String getGmtidentity() {
    		return gmtidentity;
    	}
    }
}
