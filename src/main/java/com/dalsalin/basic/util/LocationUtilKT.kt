/*
 * Gives the app a one-shot device location, a list of nearby map addresses and an address-group
 * list, turning callback APIs into suspend functions with suspendCoroutine. getLocaltion starts
 * location updates and stops them after the first result. getLocaltionListAddaress first reads
 * addresses cached in SharePreUtil for the coordinates and goes to the network only when nothing
 * is cached or a keyword is given. getDataAll and getAllProvience parse JSON embedded in the code:
 * a group list and a province list whose entries all have parentcode "2". A matched province is
 * then refined through searchResult, which blocks its caller with runBlocking, so those two
 * functions block the thread they are called on.
 */
package com.dalsalin.basic.util

import android.content.Context
import com.dalsalin.basic.bean.AddressBean
import com.dalsalin.basic.bean.MapAddressBean
import com.dalsalin.basic.net.DalsalinCallBack
import com.dalsalin.basic.net.NetDalsalinUtils
import com.dalsalin.basic.utils.ApplicationController
import com.dalsalin.basic.utils.GsonUtils
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.SharePreUtil
import com.google.gson.reflect.TypeToken
import com.tencent.map.geolocation.TencentLocation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import okhttp3.Call

/**
 * Stateless singleton; all state lives in LocationUtils, SharePreUtil and the network layer it
 * calls.
 */
object LocationUtilKT {
    /**
     * Mirrors the returnCode / returnData / returnMsg envelope used by the embedded JSON strings
     * below; its nullable fields let any of them be missing.
     */
    data class ResultCity(var returnCode:String?,var returnData:List<AddressBean?>?,var returnMsg:String?)

    /**
     * 获取位置
     */
    suspend fun getLocaltion() =suspendCoroutine<TencentLocation?>{
        /**
         * Suspends until the first location callback and resumes with that value, which may be
         * null. initLocation must run before startLocation, and both receive the application
         * instance from ApplicationController rather than a caller's context.
         */
        it ->
        LocationUtils.initLocation(ApplicationController.getInstance())
        LocationUtils.startLocation(ApplicationController.getInstance(),object :LocationUtils.OnLocationTimeLisener{
            override fun onLocationResult(locaition: TencentLocation?) {
                // Resuming before stopping hands the location to the caller at once; stopLocation
                // then ends updates so later fixes do not reach this finished continuation.
                it.resume(locaition)
                //一次性，所以设置为停止
                LocationUtils.stopLocation()
            }
        })
    }

    /**
     * 获取地图附近地址信息
     */
    suspend fun getLocaltionListAddaress(
        latitude: Double,
        longitude: Double,
        keyWork:String?,
        context: Context?
    ): List<MapAddressBean.DataEntity> {
        // Every branch below resumes with a list and none resumes with an exception. A failed
        // request, a non-zero status or a transport error all reach the caller as an empty list.
        return suspendCoroutine<List<MapAddressBean.DataEntity>>{
            // The cache is consulted only for keyword-free searches. With keyWork "cafe" this is
            // null and a network request is always made; with keyWork null or "" a stored result
            // for the same latitude/longitude is looked up first.
            val mapAddress = if (keyWork.isNullOrEmpty()) SharePreUtil.getResult(latitude,longitude) else null
            // An empty cached list counts as a miss, so an empty earlier result never stops a
            // fresh request.
            if (mapAddress == null || mapAddress.isEmpty()){
                // Passing context to DalsalinCallBack together with MapAddressBean::class.java
                // tells it which type to parse the response into.
                NetDalsalinUtils.getSearchResult(latitude,longitude, keyWork,object:DalsalinCallBack<MapAddressBean>(
                    MapAddressBean::class.java, context){
                    override fun onResponse(response: MapAddressBean, id: Int) {
                        // Only status 0 is treated as success; any other status ends in the empty
                        // list below.
                        if (response.status==0){
                            val result=response.data
                            // The data is stored as JSON text, the form in which
                            // SharePreUtil.getResult later returns it for a cache hit.
                            val strResult= GsonUtils.toJson(result)
                            // Only keyword-free results are written, matching the read rule above,
                            // so a keyword search never overwrites the plain nearby list for these
                            // coordinates.
                            if (keyWork.isNullOrEmpty()) SharePreUtil.saveResult(strResult,latitude,longitude)
                            it.resume(result)
                        }else{
                            it.resume(mutableListOf())
                        }

                    }

                    // On transport or parse failure the caller gets a fresh empty list, the same
                    // as for a non-zero status.
                    override fun myError(call: Call?, e: Exception?, id: Int) {
                        val list = mutableListOf<MapAddressBean.DataEntity>()
                         it.resume(list)
                    }

                })
            }else{
                // Cache hit: resumes at once without any network call.
                it.resume(mapAddress)
            }
        }
    }

    /**
     * 获取所有位置
     */
    public fun getDataAll(province: String): ArrayList<AddressBean>? {
        // Builds the group part of the result from a fixed JSON envelope with four group entries
        // (codes "2", "3", "1", "5"). The province entries in getAllProvience point to group "2"
        // through their parentcode.
        val returnCityAll=GsonUtilss.fromCommJson("{\"returnCode\":\"200\",\"returnMsg\":\"操作成功\",\"returnData\":[{\"codetype\":\"group\",\"code\":\"2\",\"codename\":\"全国省市\",\"parentcode\":\"\",\"orderid\":7},{\"codetype\":\"group\",\"code\":\"3\",\"codename\":\"中国央企\",\"parentcode\":\"\",\"orderid\":8},{\"codetype\":\"group\",\"code\":\"1\",\"codename\":\"国家部门\",\"parentcode\":\"\",\"orderid\":6},{\"codetype\":\"group\",\"code\":\"5\",\"codename\":\"军队\",\"parentcode\":\"\",\"orderid\":9}]}")
        // The function always returns this list and never null, even though the return type allows
        // null.
        val temp=ArrayList<AddressBean>()

        // Whether the embedded envelope parses as OK is decided by isOk; if it is not OK, the
        // empty list is returned.
        if (returnCityAll.isOk()){
            // The province, or the city found for it, is placed first, ahead of the four groups.
            // If province matches no codename, nothing is added for it.
            val provienceBean=getAllProvience(province)
            if (provienceBean!=null){
                temp.add(provienceBean)
            }
            // returnData is turned back into text and parsed again with a TypeToken, because
            // ArrayList<AddressBean> is generic and its element type is not kept at runtime. For
            // the embedded JSON this gives four items, in the order they appear (code 2, 3, 1, 5),
            // not sorted by orderid.
            val temp2=GsonUtilss.fromJson<ArrayList<AddressBean>>(returnCityAll.returnData.toString(),object :TypeToken<ArrayList<AddressBean>>(){})
            // An empty group list leaves only the province entry, if one was found.
            if (temp2.isEmpty())return temp
            temp.addAll(temp2)
        }
        // Example: getDataAll("北京市") returns the entry chosen by getAllProvience for "北京市",
        // followed by the four groups, five items in all.
        return temp
    }

    /**
     * city must equal a codename exactly. A partial or differently written name matches none of
     * the 35 entries, and the function returns null.
     */
    fun getAllProvience(city: String):AddressBean?{
        // Fixed list of 35 province-level entries, each with codetype "groupcom" and parentcode
        // "2", and with orderid equal to its code.
        val returnCity=GsonUtilss.fromCommJson("{\n" +
            "    \"returnCode\":\"200\",\n" +
            "    \"returnMsg\":\"操作成功\",\n" +
            "    \"returnData\":[\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"11\",\n" +
            "            \"codename\":\"北京市\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":11\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"12\",\n" +
            "            \"codename\":\"天津市\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":12\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"13\",\n" +
            "            \"codename\":\"河北省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":13\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"14\",\n" +
            "            \"codename\":\"山西省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":14\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"15\",\n" +
            "            \"codename\":\"内蒙古自治区\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":15\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"21\",\n" +
            "            \"codename\":\"辽宁省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":21\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"22\",\n" +
            "            \"codename\":\"吉林省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":22\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"23\",\n" +
            "            \"codename\":\"黑龙江省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":23\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"31\",\n" +
            "            \"codename\":\"上海市\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":31\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"32\",\n" +
            "            \"codename\":\"江苏省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":32\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"33\",\n" +
            "            \"codename\":\"浙江省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":33\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"34\",\n" +
            "            \"codename\":\"安徽省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":34\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"35\",\n" +
            "            \"codename\":\"福建省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":35\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"36\",\n" +
            "            \"codename\":\"江西省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":36\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"37\",\n" +
            "            \"codename\":\"山东省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":37\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"41\",\n" +
            "            \"codename\":\"河南省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":41\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"42\",\n" +
            "            \"codename\":\"湖北省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":42\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"43\",\n" +
            "            \"codename\":\"湖南省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":43\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"44\",\n" +
            "            \"codename\":\"广东省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":44\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"45\",\n" +
            "            \"codename\":\"广西壮族自治区\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":45\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"46\",\n" +
            "            \"codename\":\"海南省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":46\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"50\",\n" +
            "            \"codename\":\"重庆市\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":50\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"51\",\n" +
            "            \"codename\":\"四川省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":51\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"52\",\n" +
            "            \"codename\":\"贵州省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":52\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"53\",\n" +
            "            \"codename\":\"云南省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":53\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"54\",\n" +
            "            \"codename\":\"西藏自治区\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":54\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"61\",\n" +
            "            \"codename\":\"陕西省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":61\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"62\",\n" +
            "            \"codename\":\"甘肃省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":62\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"63\",\n" +
            "            \"codename\":\"青海省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":63\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"64\",\n" +
            "            \"codename\":\"宁夏回族自治区\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":64\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"65\",\n" +
            "            \"codename\":\"新疆维吾尔自治区\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":65\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"66\",\n" +
            "            \"codename\":\"新疆建设兵团\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":66\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"67\",\n" +
            "            \"codename\":\"香港特别行政区\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":67\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"68\",\n" +
            "            \"codename\":\"澳门特别行政区\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":68\n" +
            "        },\n" +
            "        {\n" +
            "            \"codetype\":\"groupcom\",\n" +
            "            \"code\":\"69\",\n" +
            "            \"codename\":\"台湾省\",\n" +
            "            \"parentcode\":\"2\",\n" +
            "            \"orderid\":69\n" +
            "        }\n" +
            "    ]\n" +
            "}")
        // Parsed the same way as the group list in getDataAll; the list is rebuilt on every call.
        val allProvinces=GsonUtilss.fromJson<ArrayList<AddressBean>>(returnCity.returnData.toString(),object :TypeToken<ArrayList<AddressBean>>(){})
        // Scans in the embedded order and stops at the first entry whose codename equals city.
        for (i in allProvinces){
            if (city==i.codename){
                // Looks up the sub-entries for the province's code, for example "11" for the entry
                // named "北京市". This blocks the current thread until the lookup finishes.
                val cities = searchResult(i.code)
                // If the lookup yields null, the province entry itself is the result.
                if (cities == null) return  i
                // With exactly one sub-entry, that entry is returned whatever its name.
                if ( cities.size==1){
                    val addressBean= cities[0]
                    // Overwrites the sub-entry's codename with the name that was passed in, so the
                    // caller sees the name it searched for while the code is the sub-entry's.
                    addressBean.codename=city
                    return  addressBean
                }else{
                    //防止两个市相似 导致找的第一个不是同一个 ，有可能会失败
                    for (j in cities){
                        // The first sub-entry whose codename contains city wins, so when two names
                        // both contain it, list order decides which one is returned.
                        if (j.codename.contains(city)){
                            return j
                        }
                    }
                    // No sub-entry contains the name, or the lookup returned an empty list: fall
                    // back to the province entry.
                    return  i

                }
            }
        }
        // Reached only when no codename equals city.
        return  null
    }

    fun  searchResult(sourceid:String) :List<AddressBean>?{
        // runBlocking runs the suspend block from LocationUtilKTFetchCities and blocks the calling
        // thread until it returns. Calling getAllProvience or getDataAll therefore waits for the
        // whole lookup.
        return runBlocking(block = LocationUtilKTFetchCities(sourceid))
    }


}
