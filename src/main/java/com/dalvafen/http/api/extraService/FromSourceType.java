/*
 * Maps the integer source codes of features to fixed constants, each carrying a Chinese
 * description. fromCode scans values() in order and returns the first constant whose code matches,
 * so any unknown code, including 0 or a negative one, resolves to OTHER rather than null.
 */
package com.dalvafen.http.api.extraService;

/**
 * 功能的来源枚举
 */
public enum FromSourceType {

    /**
     * 易视网云存云卡
     */
    EASYVISION_CLOUD_STORAGE(1, "易视网云存云卡"),

    /**
     * LinkVisual云存
     */
    LINKVISUAL_CLOUD_STORAGE(2, "LinkVisual云存"),

    /**
     * 流量充值
     */
    TRAFFIC_RECHARGE(3, "流量充值"),

    /**
     * KVS云存
     */
    KVS_CLOUD_STORAGE(4, "KVS云存"),

    /**
     * AWS物体识别
     */
    AWS_OBJECT_RECOGNITION(5, "AWS物体识别"),

    /**
     * AI推送
     */
    AI_PUSH(6, "AI推送"),

    /**
     * 付费预览
     */
    PAID_PREVIEW(7, "付费预览"),

    /**
     * 组合商品
     */
    COMBO_PRODUCT(8, "组合商品"),

    /**
     * 视联网云存
     */
    CMIOT_CLOUD_STORAGE(9, "视联网云存"),

    /**
     * 微信视频呼叫
     */
    WECHAT_VIDEO_CALL(10, "微信视频呼叫"),

    /**
     * 其他来源
     */
    OTHER(100, "其它");

    /**
     * Codes run 1 to 10, then 100, and are not the ordinal, so lookups must go through fromCode
     * rather than values()[i].
     */
    private final int code;
    private final String description;

    FromSourceType(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 根据code获取枚举，未匹配时返回OTHER
     */
    public static FromSourceType fromCode(int code) {
        for (FromSourceType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return OTHER;
    }
}
