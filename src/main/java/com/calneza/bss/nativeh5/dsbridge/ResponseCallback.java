package com.calneza.bss.nativeh5.dsbridge;

public interface ResponseCallback<T> {


    void onSuccess(T data);

    void onFailure(String message);

}
