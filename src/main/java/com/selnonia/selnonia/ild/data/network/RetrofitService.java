/*
 * Declares the HTTP calls the app makes through Retrofit, each returning an RxJava Observable that
 * emits the Gson-parsed reply. The .asp endpoints send form or query fields and emit the body
 * directly. The auth, balance, call and feedback endpoints send JSON bodies, wrap results in
 * Response, and some take an Authorization header. Creator builds implementations with two
 * factories that share base URL, Gson date format and logging, and differ only in timeouts (30
 * versus 10 seconds).
 */
package com.selnonia.selnonia.ild.data.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selnonia.selnonia.ild.data.models.GetInfoResponse;
import com.selnonia.selnonia.ild.data.models.NewAccessNumberResponse;
import com.selnonia.selnonia.ild.data.models.RegisterResponse;
import com.selnonia.selnonia.ild.data.models.balance.BalanceResponse;
import com.selnonia.selnonia.ild.data.models.call.CallRequest;
import com.selnonia.selnonia.ild.data.models.call.CallResponse;
import com.selnonia.selnonia.ild.data.models.feedback.FeedbackRequest;
import com.selnonia.selnonia.ild.data.models.feedback.FeedbackResponse;
import com.selnonia.selnonia.ild.data.models.login.LoginRequest;
import com.selnonia.selnonia.ild.data.models.login.LoginResponse;
import com.selnonia.selnonia.ild.data.models.register.RegisterRequest;
import com.selnonia.selnonia.ild.data.models.verify.VerifyRequest;
import com.selnonia.selnonia.ild.data.models.verify.VerifyResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitService {
    /**
     * Sends the four values as form fields; Retrofit leaves a null argument out of the encoded
     * body.
     */
    @FormUrlEncoded
    @POST("iscustomer_hidden.asp")
    Observable<RegisterResponse> doRegister(@Field("ani_number") String ani,
                                            @Field("product_id") String product_id,
                                            @Field("reference_id") String reference_id,
                                            @Field("response_type") String response_type);

    @FormUrlEncoded
    @POST("getbalance_hidden.asp")
    Observable<GetInfoResponse> getInfoAccount(@Field("ani_number") String ani,
                                               @Field("product_id") String product_id,
                                               @Field("reference_id") String reference_id,
                                               @Field("response_type") String response_type);

    /**
     * Fully qualified because the imported FeedbackResponse from the feedback package, used by
     * callSendFeedbackAPI, has the same simple name.
     */
    @FormUrlEncoded
    @POST("feedbacks_hidden.asp")
    Observable<com.selnonia.selnonia.ild.data.models.FeedbackResponse> sendFeedback(@Field("reference_id") String reference_id,
                                              @Field("feedback_type") String feedback_type,
                                              @Field("feedback_value") String feedback_value,
                                              @Field("feedback_ani") String feedback_ani,
                                              @Field("feedback_email") String feedback_email,
                                              @Field("product_id") String product_id);

    /**
     * Arguments are URL-encoded as query parameters on the GET request, and a null argument drops
     * that parameter.
     */
    @GET("qdialondemand_hidden.asp")
    Observable<NewAccessNumberResponse> getNewAccessNumber(@Query("response_type") String response_type,
                                                           @Query("reference_id") String reference_id,
                                                           @Query("ani_number") String ani,
                                                           @Query("destination_number") String dest_number,
                                                           @Query("access_number") String access_number);

    /**
     * Nested in the interface, so implicitly public and static; each factory call builds a fresh
     * OkHttpClient with its own connection pool.
     */
    class Creator {
        public static RetrofitService newRetrofitServiceAdapter() {
            // string date format for API response from server
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
            return new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://api.example/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build()).build().create(RetrofitService.class);
        }

        /**
         * Same setup with 10-second connect, write and read limits, so a slow server fails the
         * Observable with a timeout sooner; shared settings must be changed in both factories.
         */
        public static RetrofitService newCallRetrofitServiceAdapter() {
            // string date format for API response from server
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
            return new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://api.example/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build()).build().create(RetrofitService.class);
        }
    }


    /**
     * Wrapping in Response makes non-2xx replies arrive through onNext with their status code and
     * error body; only network failures reach onError.
     */
    @POST("auth/register")
    Observable<Response<String>> callRegisterAPI(@Body RegisterRequest registerRequest);

    @POST("auth/verify")
    Observable<Response<VerifyResponse>> callVerifyAPI(@Body VerifyRequest verifyRequest);

    @POST("auth/login")
    Observable<Response<LoginResponse>> callLoginAPI(@Body LoginRequest loginRequest);

    @GET("/balance")
    Observable<Response<List<BalanceResponse>>> callBalanceAPI(@Header("Authorization") String apiToken);

    /**
     * Sends the CallRequest as a JSON body alongside the Authorization header, with the same
     * root-relative path rule as /balance.
     */
    @POST("/call")
    Observable<Response<CallResponse>> callCALLAPI(@Header("Authorization") String authToken,
                                                   @Body CallRequest callRequest);

    /**
     * Uses the JSON FeedbackRequest and FeedbackResponse types from the feedback package, unlike
     * the form-based sendFeedback above.
     */
    @POST("/feedback")
    Observable<Response<FeedbackResponse>> callSendFeedbackAPI(@Header("Authorization") String apiToken,
                                                               @Body FeedbackRequest feedbackRequest);
}
