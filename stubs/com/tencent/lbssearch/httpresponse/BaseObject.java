// Stand-in for the Tencent search SDK's answer base: only the members this app calls.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public String message;
    public int status;
}
