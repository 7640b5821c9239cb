package com.dalvafen.http.pojo.share;

import java.util.List;

/**
 * The ids of the shares a delete removed.
 */
public class ShareRemoveInfo {

    private List<Long> share_id;
}
