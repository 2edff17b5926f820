// Stand-in for the Tencent search SDK's suggestion answer: only the members this app reads.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import java.util.List;

public class SuggestionResultObject extends BaseObject {
    public List<SuggestionData> data;

    public static final class SuggestionData {
        public String title;
        public String address;
        public LatLng latLng;
    }
}
