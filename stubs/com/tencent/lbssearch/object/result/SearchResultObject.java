// Stand-in for the Tencent search SDK's place search answer: only the members this app reads.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

public class SearchResultObject extends BaseObject {
    public static final class SearchResultData {
        public String title;
        public String address;
        public String category;
    }
}
