/*
 * Single access point through which the app issues its HTTP calls. One shared instance holds a
 * Retrofit-generated HttpApi proxy, and each public method forwards its arguments to one HttpApi
 * method and returns that method's result unchanged. Most calls return an RxJava Observable whose
 * payload is wrapped in BaseBean, with paged lists in ListContainerBean and calls that carry no
 * useful body in EmptyBean; downloadFile alone returns a raw Retrofit Call. Callers obtain the
 * instance through getInstance before any request, and this class adds no scheduling, error
 * mapping or caching of its own.
 */
package cn.weldarex.smartzoom.http;

import android.content.Context;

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

/**
 * Retrofit请求
 */
public class HttpUtils {

    /**
     * Proxy created once in the constructor and never reassigned; every request method below
     * delegates to it, so endpoint paths, HTTP verbs and parameter encodings are defined on
     * HttpApi, not here.
     */
    private HttpApi mApi;

    /**
     * volatile makes the fully constructed instance visible to other threads once it is published,
     * which the double-checked locking in getInstance relies on.
     */
    private static volatile HttpUtils mInstance;

    private HttpUtils(Context context) {
        // The API proxy is bound to the OkHttp client that OkHttpManager builds from the given
        // context; because construction happens only once, that first context is the only one ever
        // passed to OkHttpManager.
        mApi = RetrofitHelper.getInstance().getApiService(HttpApi.class, OkHttpManager.newInstance(context));
    }

    /**
     * Lazily creates the shared instance. The context argument matters only on the first call;
     * later calls return the existing instance and ignore the context they are given, so whichever
     * context the first caller passes is the one used.
     */
    public static HttpUtils getInstance(Context context) {
        // First check skips the lock on the common path once the instance exists.
        if (mInstance == null) {
            synchronized (HttpUtils.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (mInstance == null) {
                    mInstance = new HttpUtils(context);
                }
            }
        }
        return mInstance;
    }

    // 获取天气
    public Observable<BaseBean<WeatherDateBean>> loadWeatherDate() {
        return mApi.getWeatherDate();
    }

    // 获取属地信息
    public Observable<BaseBean<List<ZoomBean>>> loadZoomList() {
        return mApi.getZoomList();
    }

    // 获取三务信息列表
    public Observable<BaseBean<ListContainerBean<ThreeAffairsBean>>> loadThreeAffairsList(int page, int pageSize, String zoomId) {
        // page, pageSize and zoomId are forwarded as given; this class keeps no paging state, so
        // the caller tracks which page to request next.
        return mApi.getThreeAffairsList(page, pageSize, zoomId);
    }

    // 获取文化新闻列表
    public Observable<BaseBean<ListContainerBean<CultureNewsBean>>> loadNewsList(int page, int pageSize, String zoomId, int status) {
        return mApi.getNewsList(page, pageSize, zoomId, status);
    }

    // 获取banner列表
    public Observable<BaseBean<List<String>>> loadBannerList(String bannerType) {
        return mApi.getBannerList(bannerType);
    }

    // 获取便民服务列表
    public Observable<BaseBean<ListContainerBean<NativeServiceBean>>> loadNativeServiceList(int page, int pageSize, String zoomId, String typeId) {
        return mApi.getNativeServiceList(page, pageSize, zoomId, typeId);
    }

    // 获取便民服务详情
    public Observable<BaseBean<NativeServiceBean>> loadNativeServiceDetail(String serviceId) {
        return mApi.getNativeServiceDetail(serviceId);
    }

    // 获取热线电话
    public Observable<BaseBean<List<HotLineBean>>> loadHotLineList(String zoomId, String typeId) {
        return mApi.getHotLineList(zoomId, typeId);
    }

    // 获取黄页信息
    public Observable<BaseBean<List<YellowPageBean>>> loadYellowPageList(String zoomId, String typeId) {
        return mApi.getYellowPageList(zoomId, typeId);
    }

    // 获取功能菜单
    public Observable<BaseBean<List<WorkAppBean>>> loadMenuList(String zoomId, String type) {
        return mApi.getMenuList(zoomId, type);
    }

    // 发送验证码
    public Observable<BaseBean<EmptyBean>> sendCode(String phone) {
        return mApi.sendCode(phone);
    }

    // 注册
    public Observable<BaseBean<EmptyBean>> userRegister(String phone, String pass, String code) {
        return mApi.register(phone, pass, code);
    }

    // 注册信息
    public Observable<BaseBean<RegisterResultBean>> addRegisterInfo(String phone, String name, String zoomId) {
        return mApi.addRegisterInfo(phone, name, zoomId);
    }

    // 登录
    public Observable<BaseBean<LoginBean>> login(String phone, String pass, String cid) {
        // The third argument is fixed at 1 here, and codeLogin sends the same constant, so callers
        // of either login path cannot vary it.
        return mApi.login(phone, pass, 1, cid);
    }

    // 验证码登录
    public Observable<BaseBean<LoginBean>> codeLogin(String phone, String code, String cid) {
        return mApi.codeLogin(phone, code, 1, cid);
    }

    // 退出登录
    public Observable<BaseBean<EmptyBean>> logout(String userId) {
        return mApi.logout(userId);
    }

    // 忘记密码
    public Observable<BaseBean<EmptyBean>> findPass(String phone, String pass, String code) {
        return mApi.findPass(phone, pass, code);
    }

    // 修改密码
    public Observable<BaseBean<EmptyBean>> changePass(String phone, String pass, String rePass) {
        return mApi.changePass(phone, pass, rePass);
    }

    // 获取志愿者列表
    public Observable<BaseBean<ListContainerBean<VolunteerBean>>> loadVolunteerList(int pageIndex, int pageSize, String zoomId, int status) {
        return mApi.getVolunteerList(pageIndex, pageSize, zoomId, status);
    }

    // 获取志愿者详情
    public Observable<BaseBean<VolunteerBean>> loadVolunteerDetail(String volunteerId) {
        return mApi.getVolunteerDetail(volunteerId);
    }

    // 获取字典
    public Observable<BaseBean<List<DictionaryBean>>> loadDictionaryList(String type) {
        return mApi.getDictionaryList(type);
    }

    // 注册志愿者关联
    public Observable<BaseBean<EmptyBean>> addVolunteerApply(Map<String, Object> params) {
        // The map is passed through as is, so its key names and value types must match what
        // HttpApi.insertVolunteerApply declares.
        return mApi.insertVolunteerApply(params);
    }

    // 查询片区动态
    public Observable<BaseBean<ListContainerBean<ChatBean>>> findChatList(String zoomId, String userId, int pageIndex, int pageSize) {
        // Parameter order differs from the other paged lists: the two ids come first, and
        // pageIndex and pageSize come last.
        return mApi.getChatList(zoomId, userId, pageIndex, pageSize);
    }

    // 删除片区动态
    public Observable<BaseBean<EmptyBean>> deleteChat(String chatId) {
        return mApi.deleteChat(chatId);
    }

    // 片区动态点赞
    public Observable<BaseBean<LikeBean>> addChatLike(String userId, String dynamicId, String type) {
        return mApi.addChatLike(userId, dynamicId, type);
    }

    // 片区动态评论
    public Observable<BaseBean<CommentBean>> addChatComment(Map<String, String> commentParams) {
        return mApi.addChatComment(commentParams);
    }

    // 发片区动态
    public Observable<BaseBean<EmptyBean>> addZoomChat(Map<String, RequestBody> params,
                                                       List<MultipartBody.Part> fileParts) {
        // Text fields arrive already wrapped as RequestBody values and files as prebuilt
        // MultipartBody.Part objects, so the caller does all the multipart encoding before
        // calling.
        return mApi.addZoomChat(params, fileParts);
    }

    // 获取片区信息
    public Observable<BaseBean<AreaProfileBean>> loadZoomProfile(String zoomId) {
        return mApi.getZoomProfile(zoomId);
    }

    // 检测新版本
    public Observable<BaseBean<VersionBean>> checkVersion() {
        // The platform string is fixed to "android", so the server is always asked for the Android
        // build's version information.
        return mApi.getAppVersion("android");
    }

    // 下载更新
    public Call<ResponseBody> downloadFile(String url) {
        // Returns a Retrofit Call instead of an Observable: nothing is sent until the caller runs
        // execute or enqueue, and the caller reads the raw ResponseBody itself, for example to
        // stream the update package to a file.
        return mApi.downloadFile(url);
    }

    // 获取个人信息
    public Observable<BaseBean<UserInfoBean>> loadUserInfo(String userId) {
        return mApi.getUserInfo(userId);
    }

    // 更新个人信息
    public Observable<BaseBean<EmptyBean>> updateUserInfo(Map<String, String> params) {
        return mApi.updateUserInfo(params);
    }

    // 更新头像
    public Observable<BaseBean<UserHeaderBean>> updateHeader(Map<String, RequestBody> params,
                                                             MultipartBody.Part filePart) {
        // Same multipart pattern as addZoomChat, but with a single file part for the new avatar
        // image.
        return mApi.updateHeader(params, filePart);
    }

    // 获取流动党员组织架构
    public Observable<BaseBean<List<PartyStructureBean>>> loadPartyStructureList(String zoomId) {
        return mApi.getPartyStructureList(zoomId);
    }

    // 发消息
    public Observable<BaseBean<EmptyBean>> addMessage(Map<String, String> params) {
        return mApi.insertMessage(params);
    }

    // 获取消息列表
    public Observable<BaseBean<List<MessageBean>>> loadMessageList(String zoomId) {
        return mApi.getMessageList(zoomId);
    }

    // 获取消息详情
    public Observable<BaseBean<List<MessageDetailBean>>> loadMessageDetail(String messageId) {
        return mApi.getMessageDetail(messageId);
    }

    // 获取党建的内容
    public Observable<BaseBean<PartyBuildBean>> loadPartyContent(String type) {
        return mApi.loadPartyBuildContent(type);
    }

    // 发布招聘
    public Observable<BaseBean<EmptyBean>> addRecruit(Map<String, RequestBody> params,
                                                      MultipartBody.Part filePart) {
        // Single-file multipart upload, prepared by the caller in the same way as for
        // updateHeader.
        return mApi.addRecruit(params, filePart);
    }

    // 获取所有招聘列表
    public Observable<BaseBean<ListContainerBean<RecruitBean>>> loadAllRecruitList(int pageIndex, int pageSize, String zoomId) {
        return mApi.findRecruitList(pageIndex, pageSize, zoomId);
    }

    // 获取招聘的详情
    public Observable<BaseBean<RecruitBean>> loadDetailRecruit(String recruitId) {
        return mApi.loadDetailRecruit(recruitId);
    }

    // 获取我的发布列表
    public Observable<BaseBean<ListContainerBean<RecruitBean>>> loadMyRecruitList(int pageIndex, int pageSize, String userId) {
        return mApi.findMyRecruitList(pageIndex, pageSize, userId);
    }

    // 获取应聘人
    public Observable<BaseBean<List<RecruitPersonBean>>> loadRecruitPersonList(String recruitId) {
        return mApi.loadRecruitPersonList(recruitId);
    }

    // 删除招聘信息
    public Observable<BaseBean<EmptyBean>> deleteRecruit(String recruitId) {
        return mApi.deleteRecruit(recruitId);
    }

    // 获取流动党员的地图信息
    public Observable<BaseBean<List<PartyMapBean>>> loadPartyMapList(String topUnitZoomId) {
        return mApi.loadPartyMapList(topUnitZoomId);
    }

    // 意见反馈
    public Observable<BaseBean<EmptyBean>> addFeedback(String userId, String content) {
        return mApi.addFeedback(userId, content);
    }
}
