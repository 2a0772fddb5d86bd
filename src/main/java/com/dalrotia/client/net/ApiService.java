/*
 * Retrofit turns each method into one HTTP call, and Gson converts the response body into the
 * entity types. Every call returns an Observable that presenters compose with RxScheduler.sync().
 */
package com.dalrotia.client.net;

import com.brineno.guanhuaiclient.entity.AddCartEntity;
import com.brineno.guanhuaiclient.entity.AddCartStateEntity;
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity;
import com.brineno.guanhuaiclient.entity.OneShopEntity;
import com.brineno.guanhuaiclient.entity.ShopProductEntity;
import com.brineno.guanhuaiclient.entity.SkuStockListEntity;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The shop server's calls. Pages are 1-based and sized by AppInfoUtils.appPageSize.
 */
public interface ApiService {

    @GET("shop/detail")
    Observable<OneShopDetailEntity> getShopDetail(@Query("id") String id);

    /**
     * The cart lines of one shop; calculateTotalAmount sums such a list.
     */
    @GET("cart/list")
    Observable<ArrayList<AddCartEntity>> getCartListByShop(@Query("shopId") String shopId);

    /**
     * The shop id goes in the query string, and the request has no body.
     */
    @POST("cart/clear")
    Observable<AddCartStateEntity> clearCart(@Query("shopId") String shopId);

    /**
     * The map is sent as a JSON object body, with its keys as field names.
     */
    @POST("cart/add")
    Observable<AddCartStateEntity> addCart(@Body Map<String, Object> body);

    /**
     * pageSize is fixed into the path at compile time, because annotation values must be
     * constants. Retrofit leaves a null classId out of the query.
     */
    @GET("shop/class?pageSize=" + com.dalrotia.client.util.AppInfoUtils.appPageSize)
    Observable<ArrayList<OneShopEntity>> getShopByClassId(@Query("classId") Integer classId,
            @Query("page") int page);

    @GET("product/list?pageSize=" + com.dalrotia.client.util.AppInfoUtils.appPageSize)
    Observable<ArrayList<ShopProductEntity>> getShopProductList(
            @Query("productCategoryId") Integer productCategoryId,
            @Query("receiveWay") String receiveWay, @Query("page") int page);

    @GET("product/sku")
    Observable<ArrayList<SkuStockListEntity>> getShopProductSkuList(@Query("productId") Integer productId);
}
