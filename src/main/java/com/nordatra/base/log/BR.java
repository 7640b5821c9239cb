/*
 * Holds a fixed table of named int identifiers. Each public static final field maps one name to a
 * distinct value, numbered consecutively from 0 in the character order of the names, so the
 * underscore sorts before letters and uppercase before lowercase. The class has no methods or
 * state; callers only read the constants.
 */
package com.nordatra.base.log;

/**
 * Every field is a compile-time constant, so its value is copied into the code that reads it.
 * Changing a number here reaches other classes only after they are recompiled.
 */
public class BR {
  /**
   * _all takes 0, the first slot, because the underscore orders ahead of every lowercase letter in
   * the sorted sequence.
   */
  public static final int _all = 0;

  public static final int addItemInfoState = 1;

  public static final int afterV2Tips = 2;

  public static final int alpha = 3;

  public static final int borderIcon = 4;

  public static final int borderIconBottom = 5;

  public static final int btnAction = 6;

  public static final int bundle = 7;

  public static final int buttonText = 8;

  public static final int canEdit = 9;

  public static final int checkImage = 10;

  public static final int checkable = 11;

  public static final int checked = 12;

  public static final int clickProxy = 13;

  public static final int clickable = 14;

  public static final int cloudCanTransfer = 15;

  public static final int data = 16;

  public static final int desText = 17;

  /**
   * description_1 and description_2 are separate names, so they get neighbouring values 18 and 19
   * rather than one shared id.
   */
  public static final int description_1 = 18;

  public static final int description_2 = 19;

  public static final int devId = 20;

  public static final int devModelText = 21;

  public static final int devName = 22;

  public static final int deviceBaseCapacityText = 23;

  public static final int deviceBaseInfoText = 24;

  public static final int deviceIDText = 25;

  public static final int deviceImgUrl = 26;

  public static final int deviceName = 27;

  public static final int deviceSignalDesc = 28;

  public static final int deviceStatusText = 29;

  public static final int deviceStatusTitle = 30;

  public static final int deviceVersionText = 31;

  public static final int enableDevFirmwareUpdate = 32;

  public static final int errorDrawable = 33;

  public static final int hasBought = 34;

  public static final int hasNewVersion = 35;

  public static final int image = 36;

  public static final int imgId = 37;

  public static final int info = 38;

  public static final int isDoorbellCall = 39;

  public static final int isShowCamouflageStyle = 40;

  public static final int item = 41;

  public static final int key = 42;

  public static final int level = 43;

  public static final int model = 44;

  public static final int networkRemind = 45;

  public static final int networkType4G = 46;

  public static final int networkType4GTag = 47;

  public static final int networkTypeAuto = 48;

  public static final int networkTypeAutoTag = 49;

  /**
   * networkTypeWiFi and networkTypeWifiTag differ in the case of the letters after "Wi", and each
   * keeps its own id, like the 4G and Auto pairs above.
   */
  public static final int networkTypeWiFi = 50;

  public static final int networkTypeWifiTag = 51;

  public static final int onClickAdd = 52;

  public static final int onClickCancel = 53;

  public static final int onClickConfirm = 54;

  public static final int onProgressChanged = 55;

  public static final int onStopTrackingTouch = 56;

  /**
   * option1 through option6 run from 57 to 62 in digit order.
   */
  public static final int option1 = 57;

  public static final int option2 = 58;

  public static final int option3 = 59;

  public static final int option4 = 60;

  public static final int option5 = 61;

  public static final int option6 = 62;

  public static final int pageState = 63;

  public static final int password = 64;

  public static final int placeDrawable = 65;

  public static final int playerState = 66;

  public static final int progress = 67;

  public static final int progressStr = 68;

  public static final int rightIconId = 69;

  public static final int rightIconMax = 70;

  public static final int rightIconSubtitle = 71;

  public static final int rightImage = 72;

  public static final int rightText = 73;

  public static final int rightTextBg = 74;

  public static final int rightTextColor = 75;

  public static final int rightTextName = 76;

  public static final int rtlDirection = 77;

  public static final int sensLevel = 78;

  public static final int showBatteryLoading = 79;

  public static final int showCamouflageStyle = 80;

  /**
   * showCheckBox (81) and showCheckbox (82) differ only in letter case but are two separate
   * constants; the uppercase B places showCheckBox first.
   */
  public static final int showCheckBox = 81;

  public static final int showCheckbox = 82;

  public static final int showDevModel = 83;

  public static final int showDeviceSignal = 84;

  public static final int showErr = 85;

  public static final int showHelpIcon = 86;

  public static final int showNext = 87;

  public static final int showNextArrow = 88;

  public static final int showOfflineBg = 89;

  public static final int showOfflineDataTips = 90;

  public static final int showOpenDoorFun = 91;

  public static final int showShareItem = 92;

  public static final int showSignalLoading = 93;

  public static final int showSignalWeakTips = 94;

  public static final int showStatus = 95;

  public static final int signalWeak = 96;

  public static final int spannableString = 97;

  public static final int state = 98;

  public static final int storageStatus = 99;

  public static final int subTitle = 100;

  public static final int subTitleOnline = 101;

  public static final int supportSwitchNetworkType = 102;

  public static final int talkState = 103;

  public static final int time = 104;

  public static final int title = 105;

  public static final int titleBarName = 106;

  public static final int titleColor = 107;

  public static final int titleRightIcon = 108;

  public static final int titleRightImage = 109;

  public static final int titleRightText = 110;

  /**
   * viewModel (111), viewmodel (112) and vm (114) are distinct ids despite their similar names, so
   * a lookup keyed on one never matches another.
   */
  public static final int viewModel = 111;

  public static final int viewmodel = 112;

  public static final int visibility = 113;

  /**
   * vm holds the largest value, 114, so the table covers 115 ids from 0 to 114 with no gaps. A new
   * name inserted in order would mean renumbering every constant after it to keep that order.
   */
  public static final int vm = 114;
}
