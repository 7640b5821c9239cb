package com.dalvafen.http.pojo.base;

import java.util.List;

/**
 * A list reply of the backend.
 */
public class CommonDataListBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
