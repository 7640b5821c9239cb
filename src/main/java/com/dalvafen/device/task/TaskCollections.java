/*
 * Maps each DeviceSetupType to a fixed, ordered list of DeviceSetupTag steps and answers lookups
 * by position. Some tables hold rows of a tag paired with an integer; others are plain lists of
 * tags. getStep picks the table by type and indexes it by mainStep. For paired tables it also uses
 * subStep, so one call returns either a tag or the paired Integer. All tables are static and
 * final, shared by every caller, and this code never writes to them after class load.
 */
package com.dalvafen.device.task;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;

/**
 * Holds only static step tables and a single static lookup, so there is no per-instance state to
 * set up.
 */
public final class TaskCollections {

    /**
     * Each row is {tag, Integer}: subStep 0 reads the tag and subStep 1 the integer, which here
     * climbs from 0 at GET_DEVICE_LIST to 100 at GENERATE_DEVICE_DETAIL_INFO. Row position is the
     * mainStep index, so inserting a row shifts every later index by one.
     */
    private static final Object[][] COMMON_SETUP_STEPS = {
            {DeviceSetupTag.GET_DEVICE_LIST, 0},
            {DeviceSetupTag.CONNECT_DEVICE_AP, 12},
            {DeviceSetupTag.SEARCH_DEVICE_1, 18},
            {DeviceSetupTag.SEND_WIFI_INFO_TO_DEVICE, 35},
            {DeviceSetupTag.WAIT_FOR_CONNECT_WIFI_AUTO, 38},
            {DeviceSetupTag.SHOW_CONNECT_WIFI, 40},
            {DeviceSetupTag.CONNECT_USER_WIFI, 45},
            {DeviceSetupTag.THIRD_DEVICE_PARAMS_V2, 52},
            {DeviceSetupTag.GET_TUTK_BOND, 54},
            {DeviceSetupTag.GET_APP_ADD_MODE, 57},
            {DeviceSetupTag.CONNECT_DEVICE_2, 62},
            {DeviceSetupTag.GET_DEVICE_SETUP_INFO, 65},
            {DeviceSetupTag.SHOW_PASSWORD_INPUT, 66},
            {DeviceSetupTag.SET_TIMEZONE_FOR_DEVICE, 70},
            {DeviceSetupTag.GENERATE_DEVICE_DETAIL_INFO, 100}
    };
    /**
     * Unlike the common table, this one adds CHECK_NICK_EXIST and SEARCH_DEVICE_ON_SERVER and
     * drops GET_TUTK_BOND and SHOW_PASSWORD_INPUT, which moves the integers of the shared steps.
     */
    private static final Object[][] MONOPOLY_SETUP_STEPS = {
            {DeviceSetupTag.GET_DEVICE_LIST, 0},
            {DeviceSetupTag.CONNECT_DEVICE_AP, 12},
            {DeviceSetupTag.SEARCH_DEVICE_1, 18},
            {DeviceSetupTag.CHECK_NICK_EXIST, 35},
            {DeviceSetupTag.SEND_WIFI_INFO_TO_DEVICE, 40},
            {DeviceSetupTag.WAIT_FOR_CONNECT_WIFI_AUTO, 45},
            {DeviceSetupTag.SHOW_CONNECT_WIFI, 48},
            {DeviceSetupTag.CONNECT_USER_WIFI, 50},
            {DeviceSetupTag.THIRD_DEVICE_PARAMS_V2, 58},
            {DeviceSetupTag.GET_APP_ADD_MODE, 66},
            {DeviceSetupTag.SEARCH_DEVICE_ON_SERVER, 70},
            {DeviceSetupTag.CONNECT_DEVICE_2, 75},
            {DeviceSetupTag.GET_DEVICE_SETUP_INFO, 78},
            {DeviceSetupTag.SET_TIMEZONE_FOR_DEVICE, 80},
            {DeviceSetupTag.GENERATE_DEVICE_DETAIL_INFO, 100}
    };
    /**
     * Starts from SCAN_BT_DEVICE instead of the AP connection and sends Wi-Fi details over
     * Bluetooth. Java accepts the trailing comma, and it adds no row, so the table has seven rows.
     */
    private static final Object[][] BLUETOOTH_SETUP_STEPS = {
            {DeviceSetupTag.SCAN_BT_DEVICE, 0},
            {DeviceSetupTag.CONNECT_BLUETOOTH, 10},
            {DeviceSetupTag.SEND_WIFI_INFO_TO_DEVICE_BY_BT, 30},
            {DeviceSetupTag.GET_APP_ADD_MODE, 50},
            {DeviceSetupTag.CONNECT_DEVICE_2, 80},
            {DeviceSetupTag.SET_PWD_TO_DEVICE, 90},
            {DeviceSetupTag.GENERATE_DEVICE_DETAIL_INFO, 100},
    };
    /**
     * Served for both GATEWAY and TABLENVR, so an edit here changes both flows.
     */
    private static final Object[][] GATEWAY_SETUP_STEPS = {
            {DeviceSetupTag.THIRD_DEVICE_PARAMS_V2, 0},
            {DeviceSetupTag.GET_APP_ADD_MODE, 10},
            {DeviceSetupTag.CONNECT_DEVICE_2, 20},
            {DeviceSetupTag.GET_DEVICE_SETUP_INFO, 30},
            {DeviceSetupTag.SHOW_PASSWORD_INPUT, 40},
            {DeviceSetupTag.SET_TIMEZONE_FOR_DEVICE, 60},
            {DeviceSetupTag.GENERATE_DEVICE_DETAIL_INFO, 100}
    };
    /**
     * Plain tag list with no integer column; getStep ignores subStep for it.
     */
    private static final DeviceSetupTag[] GEN_NICK_SETUP_STEPS = {
            DeviceSetupTag.GET_DEVICE_LIST,
            DeviceSetupTag.GET_PRIVATE_INFO,
            DeviceSetupTag.CHECK_NICK_EXIST
    };
    private static final DeviceSetupTag[] SERVER_SETUP_STEPS = {
            DeviceSetupTag.GET_DEVICE_LIST,
            DeviceSetupTag.GET_PRIVATE_INFO,
            DeviceSetupTag.CHECK_NICK_EXIST,
            DeviceSetupTag.REMOVE_SHARE_DEVICE,
            DeviceSetupTag.ADD_TO_SERVER,
            DeviceSetupTag.MODIFY_ON_SERVER,
            DeviceSetupTag.DEVICE_CLOUD_PROMOTION
    };
    /**
     * Served for both ID and LAN. Its first integer is 7, not 0.
     */
    private static final Object[][] ID_SETUP_STEPS = {
            {DeviceSetupTag.CHECK_ID_FORMAT, 7},
            {DeviceSetupTag.GET_DEVICE_LIST, 14},
            {DeviceSetupTag.GET_PRIVATE_INFO, 21},
            {DeviceSetupTag.CHECK_NICK_EXIST, 28},
            {DeviceSetupTag.GET_DEVICE_PRODUCT_INFO, 29},
            {DeviceSetupTag.GET_APP_ADD_MODE, 31},
            {DeviceSetupTag.GET_DEVICE_INFO_V2, 37},
            {DeviceSetupTag.THIRD_DEVICE_PARAMS_V2, 43},
            {DeviceSetupTag.CONFIG_APN_BY_BLE, 58},
            {DeviceSetupTag.CONNECT_DEVICE_2, 63},
            {DeviceSetupTag.CONNECT_DEVICE_2_OLD, 66},
            {DeviceSetupTag.REMOVE_SHARE_DEVICE, 70},
            {DeviceSetupTag.SET_PWD_TO_DEVICE, 75},
            {DeviceSetupTag.ADD_TO_SERVER, 78},
            {DeviceSetupTag.MODIFY_ON_SERVER, 84},
            {DeviceSetupTag.SYNCHRONIZE_BINDING_STATUS, 88},
            {DeviceSetupTag.DEVICE_CLOUD_PROMOTION,100}
    };
    /**
     * Plain tag list, so lookups return only tags, and subStep has no effect.
     */
    private static final DeviceSetupTag[] IP_SETUP_STEPS = {
            DeviceSetupTag.CHECK_IP_FORMAT,
            DeviceSetupTag.GET_DEVICE_LIST,
            DeviceSetupTag.GET_PRIVATE_INFO,
            DeviceSetupTag.CHECK_IP_EXIST,
            DeviceSetupTag.CHECK_NICK_EXIST,
            DeviceSetupTag.SET_PRIVATE_INFO
    };
    /**
     * Plain tag list; mainStep 0 gives CONNECT_DEVICE_AP and mainStep 5 gives
     * GENERATE_DEVICE_DETAIL_INFO.
     */
    private static final DeviceSetupTag[] SHAKE_SETUP_STEPS = {
            DeviceSetupTag.CONNECT_DEVICE_AP,
            DeviceSetupTag.CONNECT_WIFI_Q,
            DeviceSetupTag.SEARCH_DEVICE_1,
            DeviceSetupTag.CONNECT_DEVICE_1,
            DeviceSetupTag.GET_DEVICE_SETUP_INFO,
            DeviceSetupTag.GENERATE_DEVICE_DETAIL_INFO
    };
    /**
     * Plain tag list of four steps, so only mainStep 0 to 3 return a value.
     */
    private static final DeviceSetupTag[] GROUP_SETUP_STEPS = {
            DeviceSetupTag.GET_GROUP_LIST,
            DeviceSetupTag.CHECK_GP_NAME_EXIST,
            DeviceSetupTag.ADD_GP_TO_SERVER,
            DeviceSetupTag.MODIFY_GP_ON_SERVER
    };
    /**
     * Plain tag list; mainStep 3 or higher falls outside it and yields null.
     */
    private static final DeviceSetupTag[] SYNC_TEMP_SETUP_STEPS = {
            DeviceSetupTag.GET_TEMP_DEVICE_LIST,
            DeviceSetupTag.ADD_TO_SERVER,
            DeviceSetupTag.DELETE_TEMP_DEVICE
    };
    /**
     * Starts at SEND_WIFI_INFO_TO_DEVICE with integer 0 and has no AP connection or device search
     * before it.
     */
    private static final Object[][] WIRED_SETUP_STEPS = {
            {DeviceSetupTag.SEND_WIFI_INFO_TO_DEVICE, 0},
            {DeviceSetupTag.WAIT_FOR_CONNECT_WIFI_AUTO, 10},
            {DeviceSetupTag.SHOW_CONNECT_WIFI, 15},
            {DeviceSetupTag.CONNECT_USER_WIFI, 20},
            {DeviceSetupTag.THIRD_DEVICE_PARAMS_V2, 30},
            {DeviceSetupTag.GET_APP_ADD_MODE, 38},
            {DeviceSetupTag.GET_TUTK_BOND, 40},
            {DeviceSetupTag.SEARCH_DEVICE_2, 45},
            {DeviceSetupTag.CONFIG_APN_BY_BLE, 50},
            {DeviceSetupTag.CONNECT_DEVICE_2, 55},
            {DeviceSetupTag.GET_DEVICE_SETUP_INFO, 65},
            {DeviceSetupTag.SET_TIMEZONE_FOR_DEVICE, 70},
            {DeviceSetupTag.GENERATE_DEVICE_DETAIL_INFO, 100}
    };
    /**
     * Four rows whose integers start at 10 rather than 0; the blank line inside the initializer
     * adds no row.
     */
    private static final Object[][] QR_SETUP_STEPS = {

            {DeviceSetupTag.GENERATE_PAIR_QRCODE, 10},
            {DeviceSetupTag.QUERY_ID_BY_SESSION, 60},
            {DeviceSetupTag.SEARCH_DEVICE_ON_SERVER, 65},
            {DeviceSetupTag.GET_APP_ADD_MODE, 100}
    };
    /**
     * Three rows whose integers run from 92 to 100.
     */
    private static final Object[][] CLOUD_CARD_STEPS = {

            {DeviceSetupTag.CONNECT_DEVICE_2, 92},
            {DeviceSetupTag.GET_DEVICE_SETUP_INFO, 96},
            {DeviceSetupTag.GET_APP_ADD_MODE, 100}
    };
    /**
     * Eight rows; SEARCH_DEVICE_ON_SERVER carries 99 and MODIFY_ON_SERVER carries 100.
     */
    private static final Object[][] MONOPOLY_SESSION_P2P_STEP = {
            {DeviceSetupTag.GET_DEVICE_LIST, 5},
            {DeviceSetupTag.GET_APP_ADD_MODE, 10},
            {DeviceSetupTag.CONNECT_DEVICE_2, 30},
            {DeviceSetupTag.GENERATE_PAIR_QRCODE, 40},
            {DeviceSetupTag.SEND_SESSION_TO_DEVICE_BY_OPT, 50},
            {DeviceSetupTag.QUERY_ID_BY_SESSION, 60},
            {DeviceSetupTag.SEARCH_DEVICE_ON_SERVER, 99},
            {DeviceSetupTag.MODIFY_ON_SERVER, 100}
    };
    /**
     * Same rows as the session P2P table, with CONFIG_APN_BY_BLE inserted as the third row, so
     * each later step sits one mainStep higher than in that table.
     */
    private static final Object[][] MONOPOLY_4G_BLE_BLUE_GATEWAY_SESSION_P2P_STEP = {
            {DeviceSetupTag.GET_DEVICE_LIST, 5},
            {DeviceSetupTag.GET_APP_ADD_MODE, 10},
            {DeviceSetupTag.CONFIG_APN_BY_BLE, 20},
            {DeviceSetupTag.CONNECT_DEVICE_2, 30},
            {DeviceSetupTag.GENERATE_PAIR_QRCODE, 40},
            {DeviceSetupTag.SEND_SESSION_TO_DEVICE_BY_OPT, 50},
            {DeviceSetupTag.QUERY_ID_BY_SESSION, 60},
            {DeviceSetupTag.SEARCH_DEVICE_ON_SERVER, 99},
            {DeviceSetupTag.MODIFY_ON_SERVER, 100}
    };

    // Returns null when the index is out of range or the type has no steps.
    public static Object getStep(DeviceSetupType type, int mainStep, int subStep) {
        // Starting at null lets both an unmatched type and a caught index error fall through to
        // the same null return.
        Object stepInfo = null;
        try {
            // A null type makes this switch throw NullPointerException. Only
            // IndexOutOfBoundsException is caught, so that exception reaches the caller.
            switch (type) {
                case COMMON:
                    // Example: (COMMON, 3, 0) gives SEND_WIFI_INFO_TO_DEVICE, and (COMMON, 3, 1)
                    // gives Integer 35. (COMMON, 15, 0) passes the last of the 15 rows (indices 0
                    // to 14), and subStep 2 passes the second column; both throw and end as null.
                    stepInfo = COMMON_SETUP_STEPS[mainStep][subStep];
                    break;
                case BLUETOOTH:
                    stepInfo = BLUETOOTH_SETUP_STEPS[mainStep][subStep];
                    break;
                case MONOPOLY:
                    stepInfo = MONOPOLY_SETUP_STEPS[mainStep][subStep];
                    break;
                case GATEWAY:
                // GATEWAY has no statements of its own and falls through, so both types read the
                // same table.
                case TABLENVR:
                    stepInfo = GATEWAY_SETUP_STEPS[mainStep][subStep];
                    break;
                case WIRED:
                    stepInfo = WIRED_SETUP_STEPS[mainStep][subStep];
                    break;
                case GEN_NICK:
                    // The result is always a tag whatever subStep is. A caller asking for the
                    // integer column of these types gets the tag back instead.
                    stepInfo = GEN_NICK_SETUP_STEPS[mainStep];
                    break;
                case SERVER:
                    stepInfo = SERVER_SETUP_STEPS[mainStep];
                    break;
                case IP:
                    stepInfo = IP_SETUP_STEPS[mainStep];
                    break;
                case ID:
                case LAN:
                    // LAN shares the ID table through fall-through, so both get identical tags and
                    // integers.
                    stepInfo = ID_SETUP_STEPS[mainStep][subStep];
                    break;
                case SHAKE:
                    stepInfo = SHAKE_SETUP_STEPS[mainStep];
                    break;
                case GROUP:
                    stepInfo = GROUP_SETUP_STEPS[mainStep];
                    break;
                case SYNC_TEMP:
                    stepInfo = SYNC_TEMP_SETUP_STEPS[mainStep];
                    break;
                case QR:
                    // With four rows, mainStep 4 or more throws inside the try and gives null.
                    stepInfo = QR_SETUP_STEPS[mainStep][subStep];
                    break;
                case CLOUD_CARD:
                    stepInfo = CLOUD_CARD_STEPS[mainStep][subStep];
                    break;
                case MONOPOLY_SESSION_P2P:
                    stepInfo = MONOPOLY_SESSION_P2P_STEP[mainStep][subStep];
                    break;
                case MONOPOLY_4G_BLE_BLUE_GATEWAY_SESSION_P2P:
                    stepInfo = MONOPOLY_4G_BLE_BLUE_GATEWAY_SESSION_P2P_STEP[mainStep][subStep];
                    break;
            }
        } catch (IndexOutOfBoundsException e) {
            // ArrayIndexOutOfBoundsException is a subclass of the caught type, so negative or
            // too-large indexes both land here. The trace is printed and stepInfo stays null.
            e.printStackTrace();
        }
        // The result is typed Object, so the caller casts it to DeviceSetupTag or Integer
        // according to the table and subStep it asked for.
        return stepInfo;
    }

}
