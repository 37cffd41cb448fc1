/*
 * Builds the form fields for a beauty-filter request and passes them, with the header string, to
 * the Retrofit service, returning its Observable. The base64 image always goes in. Each numeric
 * setting is sent as decimal text only when it is non-zero. For example, whitening 30 with every
 * other setting at 0 gives just image_base64 and whitening "30".
 */
package com.mirodex.zjzzmsq.http;

import com.mirodex.zjzzmsq.bean.photomakeutil.MeiYanProperty;
import com.mirodex.zjzzmsq.http.response.RpMeiYan;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class MeiYanApi {

    /**
     * Each MeiYanApi instance gets its own service from RetrofitApi.init().
     */
    RetrofitApi.ApiService apiService = RetrofitApi.init();

    public Observable<RpMeiYan> meiYan(String fileBase64, MeiYanProperty meiYanProperty, String header){
        Map<String, String> map = new HashMap<>();
        map.put("image_base64", fileBase64);
        if(meiYanProperty.getWhitening() != 0){
            map.put("whitening", meiYanProperty.getWhitening()+"");
        }
        if(meiYanProperty.getSmoothing() != 0){
            map.put("smoothing", meiYanProperty.getSmoothing()+"");
        }
        if(meiYanProperty.getThinface() != 0){
            map.put("thinface", meiYanProperty.getThinface()+"");
        }
        if(meiYanProperty.getShrink_face() != 0){
            map.put("shrink_face", meiYanProperty.getShrink_face()+"");
        }
        if(meiYanProperty.getEnlarge_eye() != 0){
            map.put("enlarge_eye", meiYanProperty.getEnlarge_eye()+"");
        }
        if(meiYanProperty.getRemove_eyebrow() != 0){
            map.put("remove_eyebrow", meiYanProperty.getRemove_eyebrow()+"");
        }
        if(meiYanProperty.getFilter_type() != 0){
            map.put("filter_type", meiYanProperty.getFilter_type()+"");
        }

        return apiService.meiYan(map, header);
    }
}
