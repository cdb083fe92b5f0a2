/*
 * Declares the app's HTTP API as a Retrofit service. Every method is a POST to a path relative to
 * the base URL the Retrofit instance is built with, and each reply is parsed into a BaseResponse
 * wrapping the typed payload. The endpoints cover login and profile, posts and their messages,
 * tasks and levels, leaderboards, friends, income and withdrawal records, event tracking and
 * product orders. Each method returns an RxJava Observable, so the request runs only when the
 * Observable is subscribed to, and the caller picks the threads and handles errors. Paged lists
 * take page and size fields, and the weekly, monthly and total leaderboards each pair a paged list
 * with a parameterless call for the user's own entry.
 */
package com.up.thumbs.network;

import com.up.thumbs.yc.entity.AppSettingBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.HomePageDataBean;
import com.up.thumbs.yc.entity.LeaderboardItemBean;
import com.up.thumbs.yc.entity.LevelBean;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.PayBean;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.entity.ProductPayBean;
import com.up.thumbs.yc.entity.PropsPurchaseItemBean;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    //轮播图
    @POST("carousel/list")
    Observable<BaseResponse<List<String>>> getCarouselList();

    //APP配置
    @POST("app/settings")
    Observable<BaseResponse<AppSettingBean>> getAppSettings();

    //发送短信
    @FormUrlEncoded
    @POST("sendSmsCode")
    Observable<BaseResponse<Object>> sendSmsCode(@Field("mobile") String mobile);

    //登录
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<UserVO>> login(@Field("mobile") String mobile,
                                           @Field("smsCode") String smsCode,
                                           @Field("referrerCode") String referrerCode,
                                           @Field("channelId") String channelId);

    //获取用户资料。
    @POST("user/info")
    Observable<BaseResponse<UserVO>> getUserInfo();

    //退出登录
    @POST("logout")
    Observable<BaseResponse<Object>> logout();

    //设置用户昵称
    @FormUrlEncoded
    @POST("user/setNickName")
    Observable<BaseResponse<UserVO>> setNickName(@Field("nickName") String nickName);

    //设置用户头像
    @FormUrlEncoded
    @POST("user/setAvatar")
    Observable<BaseResponse<UserVO>> setAvatar(@Field("avatar") String avatar);

    //user/profile-用户主页数据
    @FormUrlEncoded
    @POST("user/profile")
    Observable<BaseResponse<HomePageDataBean>> getUserProfile(@Field("userId") String userId);

    //图片上传
    @Multipart
    @POST("image/upload")
    Observable<BaseResponse<UploadFileBean>> uploadImage(@Part MultipartBody.Part postBean);

    //发布朋友圈
    @FormUrlEncoded
    @POST("post/publish")
    Observable<BaseResponse<Object>> publishPost(@Field("content") String content);

    //朋友圈信息列表
    @FormUrlEncoded
    @POST("post/list")
    Observable<BaseResponse<List<PostMessageItemBean>>> getPostList(@Field("sort") String sort, @Field("page") int page, @Field("size") int size);

    //点赞朋友圈
    @FormUrlEncoded
    @POST("post/thumbUp")
    Observable<BaseResponse<Object>> thumbUpPost(@Field("postId") String postId);

    //朋友圈赠礼
    @FormUrlEncoded
    @POST("post/rose")
    Observable<BaseResponse<Object>> rosePost(@Field("postId") String postId);

    //朋友圈详情
    @FormUrlEncoded
    @POST("post/detail")
    Observable<BaseResponse<PostDetailsBean>> getPostDetail(@Field("id") String id);

    //get post message
    @FormUrlEncoded
    @POST("post/messages")
    Observable<BaseResponse<List<PostDetailsForMessageBean>>> getPostMessages(@Field("postId") String postId, @Field("page") int page, @Field("size") int size);

    //send post message
    @FormUrlEncoded
    @POST("post/message")
    Observable<BaseResponse<Object>> sendPostMessage(@Field("postId") String postId, @Field("content") String content);

    //my post list
    @FormUrlEncoded
    @POST("post/mylist")
    Observable<BaseResponse<List<MyPostMessageItemBean>>> getMyPostList(@Field("page") int page, @Field("size") int size);

    //任务列表
    @POST("task/list")
    Observable<BaseResponse<List<EarnMoneyItemBean>>> getTaskList();

    //level/list - 等级列表
    @POST("level/list")
    Observable<BaseResponse<List<LevelBean>>> getLevelList();

    //level/exchange - 等级兑换
    @FormUrlEncoded
    @POST("level/exchange")
    Observable<BaseResponse<Object>> exchangeLevel(@Field("level") int level);

    //周排行榜
    @FormUrlEncoded
    @POST("leaderBoard/week")
    Observable<BaseResponse<List<LeaderboardItemBean>>> getWeekLeaderboard(@Field("page") int page, @Field("size") int size);

    //我的周排行
    @POST("leaderBoard/week/myself")
    Observable<BaseResponse<LeaderboardItemBean>> getMyWeekLeaderboard();

    //月排行榜
    @FormUrlEncoded
    @POST("leaderBoard/month")
    Observable<BaseResponse<List<LeaderboardItemBean>>> getMonthLeaderboard(@Field("page") int page, @Field("size") int size);

    //我的月排行
    @POST("leaderBoard/month/myself")
    Observable<BaseResponse<LeaderboardItemBean>> getMyMonthLeaderboard();

    //总排行榜
    @FormUrlEncoded
    @POST("leaderBoard/total")
    Observable<BaseResponse<List<LeaderboardItemBean>>> getTotalLeaderboard(@Field("page") int page, @Field("size") int size);

    //我的总排行
    @POST("leaderBoard/total/myself")
    Observable<BaseResponse<LeaderboardItemBean>> getMyTotalLeaderboard();

    //task/done - 任务完成
    @FormUrlEncoded
    @POST("task/done")
    Observable<BaseResponse<Object>> completeTask(@Field("taskId") int taskId);

    //withdrawAccount/list - 提现账号列表
    @POST("withdrawAccount/list")
    Observable<BaseResponse<List<MyWithdrawAccountBean>>> getWithdrawAccountList();

    //withdrawAccount/remove - 删除提现账号
    @FormUrlEncoded
    @POST("withdrawAccount/remove")
    Observable<BaseResponse<Object>> removeWithdrawAccount(@Field("id") int id);

    //userFriend/summary-获取所有朋友数据
    @POST("userFriend/summary")
    Observable<BaseResponse<TotalFriendSummary>> getFriendSummary();

    //userFriend/list- 分页获取朋友列表
    @FormUrlEncoded
    @POST("userFriend/list")
    Observable<BaseResponse<List<FriendItemBean>>> getFriendList(@Field("page") int page,
                                                                 @Field("size") int size, @Field("degree") int degree);

    //account/info-用户账户信息
    @POST("account/info")
    Observable<BaseResponse<UserAccountInfo>> getAccountInfo();

    //account/incomeFlow-分页获取收益流水
    @FormUrlEncoded
    @POST("account/incomeFlow")
    Observable<BaseResponse<List<RecordIncomeItemBean>>> getIncomeFlow(@Field("page") int page, @Field("size") int size);

    //withdrawAccount/create - 创建提现账号
    @FormUrlEncoded
    @POST("withdrawAccount/create")
    Observable<BaseResponse<Object>> createWithdrawAccount(@Field("type") int type,
                                                           @Field("name") String name,
                                                           @Field("mobile") String mobile,
                                                           @Field("email") String email,
                                                           @Field("address") String address,
                                                           @Field("upi") String upi,
                                                           @Field("bankCardNo") String bankCardNo,
                                                           @Field("ifscCode") String ifscCode
    );

    //withdrawAccount/update - 更新提现账号
    @FormUrlEncoded
    @POST("withdrawAccount/update")
    Observable<BaseResponse<Object>> updateWithdrawAccount(@Field("id") int id, @Field("type") int type,
                                                           @Field("name") String name,
                                                           @Field("mobile") String mobile,
                                                           @Field("email") String email,
                                                           @Field("address") String address,
                                                           @Field("upi") String upi,
                                                           @Field("bankCardNo") String bankCardNo,
                                                           @Field("ifscCode") String ifscCode
    );

    //withdraw/list - 分页获取提现流水
    @FormUrlEncoded
    @POST("withdraw/list")
    Observable<BaseResponse<List<RecordWithDrawlItemBean>>> getWithdrawList(@Field("page") int page, @Field("size") int size);

    /**
     * The amount goes out as the double's text form, so 50 is sent as "50.0". From ten million
     * upward Java switches to exponent notation, so 12345678 is sent as "1.2345678E7". The
     * withdrawAccountId is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("withdraw/submit")
    Observable<BaseResponse<Object>> submitWithdraw(@Field("withdrawAccountId") int withdrawAccountId, @Field("amount") double amount);

    @POST("withdraw/rules")
    Observable<BaseResponse<WithdrawalPageInfo>> getWithdrawRules();

    //event/track - 打点统计
    @FormUrlEncoded
    @POST("event/track")
    Observable<BaseResponse<Object>> trackEvent(@Field("eventId") int eventId);

    /**
     * Parameterless POST whose payload is a list, with each entry parsed into a
     * PropsPurchaseItemBean.
     */
    @POST("product/list")
    Observable<BaseResponse<List<PropsPurchaseItemBean>>> getProductList();

    /**
     * Only productId is sent, and the reply is parsed into a ProductPayBean. Nothing in this
     * interface passes a value from this reply to payOrder, so the caller must supply the id that
     * payOrder sends.
     */
    @FormUrlEncoded
    @POST("order/place")
    Observable<BaseResponse<ProductPayBean>> placeOrder(@Field("productId") int productId);

    /**
     * A single id field is posted and the reply is parsed as a PayBean; as with every method here,
     * nothing is sent until the returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("order/pay")
    Observable<BaseResponse<PayBean>> payOrder(@Field("id") int id);

}
