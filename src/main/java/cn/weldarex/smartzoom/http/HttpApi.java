/*
 * Declares the server's endpoints as a Retrofit interface, each method mapped to a path relative
 * to the client's base URL. GET methods send their arguments as query parameters; POST methods
 * send form fields or multipart parts. Most methods return an RxJava Observable of a BaseBean
 * envelope, so callers subscribe and unwrap data. downloadFile instead returns a raw Call.
 * Retrofit leaves a @Query parameter out of the URL when its value is null, so a null zoomId or
 * filter sends no filter.
 */
package cn.weldarex.smartzoom.http;

import cn.weldarex.smartzoom.bean.AreaProfileBean;
import cn.weldarex.smartzoom.bean.BaseBean;
import cn.weldarex.smartzoom.bean.ChatBean;
import cn.weldarex.smartzoom.bean.CommentBean;
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.bean.DictionaryBean;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.bean.HotLineBean;
import cn.weldarex.smartzoom.bean.LikeBean;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.bean.LoginBean;
import cn.weldarex.smartzoom.bean.MessageBean;
import cn.weldarex.smartzoom.bean.MessageDetailBean;
import cn.weldarex.smartzoom.bean.NativeServiceBean;
import cn.weldarex.smartzoom.bean.PartyBuildBean;
import cn.weldarex.smartzoom.bean.PartyMapBean;
import cn.weldarex.smartzoom.bean.PartyStructureBean;
import cn.weldarex.smartzoom.bean.RecruitBean;
import cn.weldarex.smartzoom.bean.RecruitPersonBean;
import cn.weldarex.smartzoom.bean.RegisterResultBean;
import cn.weldarex.smartzoom.bean.ThreeAffairsBean;
import cn.weldarex.smartzoom.bean.UserHeaderBean;
import cn.weldarex.smartzoom.bean.UserInfoBean;
import cn.weldarex.smartzoom.bean.VersionBean;
import cn.weldarex.smartzoom.bean.VolunteerBean;
import cn.weldarex.smartzoom.bean.WeatherDateBean;
import cn.weldarex.smartzoom.bean.WorkAppBean;
import cn.weldarex.smartzoom.bean.YellowPageBean;
import cn.weldarex.smartzoom.bean.ZoomBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The server's API, relative to the base-URL setting. Paged lists take pageIndex (from 1) and
 * pageSize.
 */
public interface HttpApi {

    @GET("common/weather")
    Observable<BaseBean<WeatherDateBean>> getWeatherDate();

    /**
     * Returns the full area tree in one response; each ZoomBean nests its sub-areas.
     */
    @GET("area/list")
    Observable<BaseBean<List<ZoomBean>>> getZoomList();

    /**
     * Returns one page in ListContainerBean; zoomId scopes it to an area. With total 45 and
     * pageSize 20, pages 1 and 2 hold 20 items each and page 3 holds 5, so loading stops once the
     * loaded count reaches total.
     */
    @GET("affairs/list")
    Observable<BaseBean<ListContainerBean<ThreeAffairsBean>>> getThreeAffairsList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("zoomId") String zoomId);

    /**
     * Same paging as affairs/list, plus an int status filter that is always sent, because an int
     * cannot be null.
     */
    @GET("news/list")
    Observable<BaseBean<ListContainerBean<CultureNewsBean>>> getNewsList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("zoomId") String zoomId, @Query("status") int status);

    /**
     * Returns plain strings rather than beans; bannerType selects which set.
     */
    @GET("banner/list")
    Observable<BaseBean<List<String>>> getBannerList(@Query("bannerType") String bannerType);

    /**
     * Same paging again; typeId narrows the page to one service type and is omitted when null.
     */
    @GET("service/list")
    Observable<BaseBean<ListContainerBean<NativeServiceBean>>> getNativeServiceList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("zoomId") String zoomId, @Query("typeId") String typeId);

    @GET("service/detail")
    Observable<BaseBean<NativeServiceBean>> getNativeServiceDetail(@Query("id") String id);

    @GET("phone/hotLine")
    Observable<BaseBean<List<HotLineBean>>> getHotLineList(@Query("zoomId") String zoomId, @Query("type") String type);

    @GET("phone/yellowPage")
    Observable<BaseBean<List<YellowPageBean>>> getYellowPageList(@Query("zoomId") String zoomId, @Query("type") String type);

    /**
     * The menu arrives as a tree through WorkAppBean.childList, so a single call builds every
     * level.
     */
    @GET("menu/list")
    Observable<BaseBean<List<WorkAppBean>>> getMenuList(@Query("zoomId") String zoomId, @Query("type") String type);

    @FormUrlEncoded
    @POST("user/sendCode")
    Observable<BaseBean<EmptyBean>> sendCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseBean<EmptyBean>> register(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * The only registration call whose payload is a status code rather than EmptyBean.
     */
    @FormUrlEncoded
    @POST("user/addRegisterInfo")
    Observable<BaseBean<RegisterResultBean>> addRegisterInfo(@Field("phone") String phone, @Field("name") String name, @Field("areaCode") String areaCode);

    /**
     * Returns the LoginBean for the session. codeLogin sends the same type and cid fields, with a
     * code in place of the password.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseBean<LoginBean>> login(@Field("phone") String phone, @Field("password") String password, @Field("type") int type, @Field("cid") String cid);

    @FormUrlEncoded
    @POST("user/codeLogin")
    Observable<BaseBean<LoginBean>> codeLogin(@Field("phone") String phone, @Field("code") String code, @Field("type") int type, @Field("cid") String cid);

    @FormUrlEncoded
    @POST("user/logout")
    Observable<BaseBean<EmptyBean>> logout(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("user/findPass")
    Observable<BaseBean<EmptyBean>> findPass(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/changePass")
    Observable<BaseBean<EmptyBean>> changePass(@Field("userId") String userId, @Field("oldPassword") String oldPassword, @Field("password") String password);

    @GET("volunteer/list")
    Observable<BaseBean<ListContainerBean<VolunteerBean>>> getVolunteerList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("zoomId") String zoomId, @Query("status") int status);

    @GET("volunteer/detail")
    Observable<BaseBean<VolunteerBean>> getVolunteerDetail(@Query("id") String id);

    /**
     * Dictionary entries for one type; MessageDetailBean.typeIndex is matched against these codes.
     */
    @GET("dict/list")
    Observable<BaseBean<List<DictionaryBean>>> getDictionaryList(@Query("type") String type);

    @FormUrlEncoded
    @POST("volunteer/apply")
    Observable<BaseBean<EmptyBean>> insertVolunteerApply(@FieldMap Map<String, Object> params);

    @GET("chat/list")
    Observable<BaseBean<ListContainerBean<ChatBean>>> getChatList(@Query("zoomId") String zoomId, @Query("userId") String userId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("chat/delete")
    Observable<BaseBean<EmptyBean>> deleteChat(@Field("id") String id);

    /**
     * The response is the resulting LikeBean, which a caller can add to ChatBean's like list.
     */
    @FormUrlEncoded
    @POST("chat/like")
    Observable<BaseBean<LikeBean>> addChatLike(@Field("userId") String userId, @Field("dynamicId") String dynamicId, @Field("type") String type);

    /**
     * Fields come from a map, so the caller decides whether to include reply-target fields. The
     * response is the stored CommentBean.
     */
    @FormUrlEncoded
    @POST("chat/comment")
    Observable<BaseBean<CommentBean>> addChatComment(@FieldMap Map<String, String> params);

    @Multipart
    @POST("chat/add")
    Observable<BaseBean<EmptyBean>> addZoomChat(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> fileParts);

    @GET("area/profile")
    Observable<BaseBean<AreaProfileBean>> getZoomProfile(@Query("zoomId") String zoomId);

    @GET("common/version")
    Observable<BaseBean<VersionBean>> getAppVersion(@Query("platform") String platform);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @GET("user/info")
    Observable<BaseBean<UserInfoBean>> getUserInfo(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("user/update")
    Observable<BaseBean<EmptyBean>> updateUserInfo(@FieldMap Map<String, String> params);

    /**
     * Same multipart pattern as chat/add, but with one file part; Retrofit skips a null filePart
     * rather than failing.
     */
    @Multipart
    @POST("user/header")
    Observable<BaseBean<UserHeaderBean>> updateHeader(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part filePart);

    @GET("party/structure")
    Observable<BaseBean<List<PartyStructureBean>>> getPartyStructureList(@Query("zoomId") String zoomId);

    @FormUrlEncoded
    @POST("message/add")
    Observable<BaseBean<EmptyBean>> insertMessage(@FieldMap Map<String, String> params);

    @GET("message/list")
    Observable<BaseBean<List<MessageBean>>> getMessageList(@Query("userId") String userId);

    /**
     * Returns a list although only one id is requested, so the detail is an element of the list,
     * and an empty list leaves nothing to show.
     */
    @GET("message/detail")
    Observable<BaseBean<List<MessageDetailBean>>> getMessageDetail(@Query("id") String id);

    @GET("party/content")
    Observable<BaseBean<PartyBuildBean>> loadPartyBuildContent(@Query("type") String type);

    /**
     * Multipart like user/header: text fields in the map plus one optional file part.
     */
    @Multipart
    @POST("recruit/add")
    Observable<BaseBean<EmptyBean>> addRecruit(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part filePart);

    @GET("recruit/list")
    Observable<BaseBean<ListContainerBean<RecruitBean>>> findRecruitList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("zoomId") String zoomId);

    @GET("recruit/detail")
    Observable<BaseBean<RecruitBean>> loadDetailRecruit(@Query("id") String id);

    /**
     * Same paging as recruit/list, but scoped by userId instead of zoomId.
     */
    @GET("recruit/my")
    Observable<BaseBean<ListContainerBean<RecruitBean>>> findMyRecruitList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("userId") String userId);

    @GET("recruit/person")
    Observable<BaseBean<List<RecruitPersonBean>>> loadRecruitPersonList(@Query("id") String id);

    @FormUrlEncoded
    @POST("recruit/delete")
    Observable<BaseBean<EmptyBean>> deleteRecruit(@Field("id") String id);

    @GET("party/map")
    Observable<BaseBean<List<PartyMapBean>>> loadPartyMapList(@Query("zoomId") String zoomId);

    @FormUrlEncoded
    @POST("common/feedback")
    Observable<BaseBean<EmptyBean>> addFeedback(@Field("userId") String userId, @Field("content") String content);
}
