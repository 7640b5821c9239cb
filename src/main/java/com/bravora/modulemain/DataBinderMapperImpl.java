/*
 * Resolves data binding requests for this module's 111 layouts. Given an R.layout id and an
 * inflated root view, it builds the matching ViewDataBinding implementation. It also answers two
 * reverse lookups: from a root tag string to a layout id, and from a BR id to a property name.
 * getDataBinder first folds the resource id into a local constant 1..111 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on that constant and checks the view's tag against the
 * one string that case accepts. getLayoutId and convertBrIdToString read two nested holder classes
 * whose static tables are built on first use, and collectDependencies returns seven further
 * mappers.
 */
package com.bravora.modulemain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravora.modulemain.databinding.ActivityAiSearchRootBindingImpl;
import com.bravora.modulemain.databinding.ActivityCloudVideoManagerBindingImpl;
import com.bravora.modulemain.databinding.ActivityDoorLockTempPasswordManagementBindingImpl;
import com.bravora.modulemain.databinding.CloudNoDataEmptyViewBindingImpl;
import com.bravora.modulemain.databinding.CustomTabTextBindingImpl;
import com.bravora.modulemain.databinding.DialogFragmentShareToUserBindingImpl;
import com.bravora.modulemain.databinding.DialogOpenNotificationTipBindingImpl;
import com.bravora.modulemain.databinding.DialogPrivateModeOperateBindingImpl;
import com.bravora.modulemain.databinding.DialogTfStorageSpaceBindingImpl;
import com.bravora.modulemain.databinding.FragmentAddTempPasswordBindingImpl;
import com.bravora.modulemain.databinding.FragmentAddTempPasswordSuccessBindingImpl;
import com.bravora.modulemain.databinding.FragmentCircleTimePasswordBindingImpl;
import com.bravora.modulemain.databinding.FragmentCloudVideoManagerBindingImpl;
import com.bravora.modulemain.databinding.FragmentDeviceLocalPhotosManagerBindingImpl;
import com.bravora.modulemain.databinding.FragmentDoorLockLogDetailBindingImpl;
import com.bravora.modulemain.databinding.FragmentLocalPhotosBindingImpl;
import com.bravora.modulemain.databinding.FragmentLocalPictureBindingImpl;
import com.bravora.modulemain.databinding.FragmentLocalVideoPlayBindingImpl;
import com.bravora.modulemain.databinding.FragmentOnceTimePasswordBindingImpl;
import com.bravora.modulemain.databinding.FragmentPhotoManagerBindingImpl;
import com.bravora.modulemain.databinding.FragmentSmartLockCloudPlaybackBindingImpl;
import com.bravora.modulemain.databinding.FragmentSmartLockPreviewBindingImpl;
import com.bravora.modulemain.databinding.FragmentTempPasswordManagementHomeBindingImpl;
import com.bravora.modulemain.databinding.ItemTempPasswordLayoutBindingImpl;
import com.bravora.modulemain.databinding.MainItemX35RecordingModeBindingImpl;
import com.bravora.modulemain.databinding.MainItemX35RecordingModeGvItemBindingImpl;
import com.bravora.modulemain.databinding.SmartLockInputDialogPasswordBindingImpl;
import com.bravora.modulemain.databinding.TempPasswordEmptyViewBindingImpl;
import com.bravora.modulemain.databinding.ViewholderCommonItemTitleBindingImpl;
import com.bravora.modulemain.databinding.ViewholderLocalResourceManagerItemBindingImpl;
import com.bravora.modulemain.databinding.ViewholderManagerRecordItemBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityCommonListBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityDevSetting4gBleDiscoverBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityDevSetting4gBleOperateFailBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityDevSettingBleGuideBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityDevSettingExcelScheduleBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityDoorLockAddUserBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityDoorLockFirmwareUpgradeTipBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityDoorLockInfoBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityDoorLockUserDetailBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityDoorLockUserManageBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityLanSearchAddBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityNightModeBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivitySettingPrivacyAreaBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivitySettingRecordModeBindingImpl;
import com.bravora.modulemain.databinding.X35MainActivityTimeRecordScheduleBindingImpl;
import com.bravora.modulemain.databinding.X35MainDevSetting4gCardFooterBindingImpl;
import com.bravora.modulemain.databinding.X35MainDevSettingDetectAreaBindingImpl;
import com.bravora.modulemain.databinding.X35MainDevSettingDetectAreaCordonBindingImpl;
import com.bravora.modulemain.databinding.X35MainDevSettingDetectAreaPirBindingImpl;
import com.bravora.modulemain.databinding.X35MainDevSettingLayoutTitleBarBindingImpl;
import com.bravora.modulemain.databinding.X35MainDeviceSettingHeaderBindingImpl;
import com.bravora.modulemain.databinding.X35MainDeviceSettingHeaderCloudStorageBindingImpl;
import com.bravora.modulemain.databinding.X35MainDeviceSettingSectionBindingImpl;
import com.bravora.modulemain.databinding.X35MainDeviceSettingSectionWithDividerBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogAlarmVolumeBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogCoolRecordSettingBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogDelayRecordBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogDevForceUpdateTipBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogDevSettingCustomRecordDurationBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogDevSettingListBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogDevSettingObtainMorePermissionGuideBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogDevSettingRecordDurationBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogDevSettingRecordIntervalBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogDevSettingSetDevNameBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogDevSettingSingleWheelBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogEnergyConsumeTipBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogFramesBrightnessBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogFramesNightNodeTipsBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogFramesVolumeBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogLightSensLevelBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogMoveDetectionLevelSettingBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogPtzAdjustBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogSettingNameBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogSpaceDetailBindingImpl;
import com.bravora.modulemain.databinding.X35MainDialogTempPasswordTimeTypeBindingImpl;
import com.bravora.modulemain.databinding.X35MainDoorlockNetworkSettingHeaderBindingImpl;
import com.bravora.modulemain.databinding.X35MainDoorlockSettingHeaderBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemBleDeviceFootBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingAlexaFootBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingDialogSelectBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingLinkTextBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingNightModeCheckBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingNightModeGroupBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingNightModeImgBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingNightModeNormalBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingNightModeOnlyImgBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingNightModeText2BindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingNightModeTextBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingOnekeycallGuideFlymeBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingOnekeycallGuideHeaderBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingOnekeycallGuideMiuiBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingOnekeycallGuideOppoBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingOnekeycallGuideVivoBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingSeekBarBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingSelectSimpleBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingTextCopyBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDevSettingVideoRecordModeBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceDeleteFootBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceRebootFootBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceResetFootBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceSettingBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceSettingCheckBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceSettingCheckboxBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceSettingImgTitleItemBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceSettingNoPackageBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceSettingPackageBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceSettingSigleBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceSettingSimpleCheckBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemDeviceTimezoneHeadBindingImpl;
import com.bravora.modulemain.databinding.X35MainItemPrivacyAreaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same maps and
 * creating one is cheap. Each layout is linked in four places: its LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a put into InnerLayoutIdLookup. Removing
 * the constant breaks compilation. Removing any of the other three makes only the method that
 * reads it stop recognising the layout, while the rest keep working, so additions and removals
 * must touch all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get yields 0 for a missing key, and getDataBinder
   * reads 0 as "not one of these layouts". Only values above 0 can therefore name a real layout.
   * Values must also stay distinct, since they serve as the case labels of a single switch and a
   * repeated label would not compile.
   */
  private static final int LAYOUT_ACTIVITYAISEARCHROOT = 1;

  /**
   * Values rise in the alphabetical order of the layout names: activity_ai_search_root is 1,
   * activity_cloud_video_manager 2, and so on. That is the same order as the puts in the static
   * block and in InnerLayoutIdLookup, so a constant's value can be checked against its position in
   * either put list.
   */
  private static final int LAYOUT_ACTIVITYCLOUDVIDEOMANAGER = 2;

  private static final int LAYOUT_ACTIVITYDOORLOCKTEMPPASSWORDMANAGEMENT = 3;

  private static final int LAYOUT_CLOUDNODATAEMPTYVIEW = 4;

  private static final int LAYOUT_CUSTOMTABTEXT = 5;

  private static final int LAYOUT_DIALOGFRAGMENTSHARETOUSER = 6;

  private static final int LAYOUT_DIALOGOPENNOTIFICATIONTIP = 7;

  private static final int LAYOUT_DIALOGPRIVATEMODEOPERATE = 8;

  private static final int LAYOUT_DIALOGTFSTORAGESPACE = 9;

  private static final int LAYOUT_FRAGMENTADDTEMPPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTADDTEMPPASSWORDSUCCESS = 11;

  private static final int LAYOUT_FRAGMENTCIRCLETIMEPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTCLOUDVIDEOMANAGER = 13;

  private static final int LAYOUT_FRAGMENTDEVICELOCALPHOTOSMANAGER = 14;

  private static final int LAYOUT_FRAGMENTDOORLOCKLOGDETAIL = 15;

  private static final int LAYOUT_FRAGMENTLOCALPHOTOS = 16;

  private static final int LAYOUT_FRAGMENTLOCALPICTURE = 17;

  private static final int LAYOUT_FRAGMENTLOCALVIDEOPLAY = 18;

  private static final int LAYOUT_FRAGMENTONCETIMEPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTPHOTOMANAGER = 20;

  private static final int LAYOUT_FRAGMENTSMARTLOCKCLOUDPLAYBACK = 21;

  private static final int LAYOUT_FRAGMENTSMARTLOCKPREVIEW = 22;

  private static final int LAYOUT_FRAGMENTTEMPPASSWORDMANAGEMENTHOME = 23;

  private static final int LAYOUT_ITEMTEMPPASSWORDLAYOUT = 24;

  /**
   * main_item_x35_recording_mode sorts under "m", after item_temp_password_layout (24) and before
   * smart_lock_input_dialog_password (27). So it takes 25 and its gv_item variant takes 26, even
   * though the other x35 layouts start much later at 32.
   */
  private static final int LAYOUT_MAINITEMX35RECORDINGMODE = 25;

  private static final int LAYOUT_MAINITEMX35RECORDINGMODEGVITEM = 26;

  private static final int LAYOUT_SMARTLOCKINPUTDIALOGPASSWORD = 27;

  private static final int LAYOUT_TEMPPASSWORDEMPTYVIEW = 28;

  private static final int LAYOUT_VIEWHOLDERCOMMONITEMTITLE = 29;

  private static final int LAYOUT_VIEWHOLDERLOCALRESOURCEMANAGERITEM = 30;

  private static final int LAYOUT_VIEWHOLDERMANAGERRECORDITEM = 31;

  /**
   * From here the x35_main_activity_ layouts take 32 to 46. Their constants are still declared in
   * value order because the constant names and the layout names sort the same way up to this
   * point.
   */
  private static final int LAYOUT_X35MAINACTIVITYCOMMONLIST = 32;

  private static final int LAYOUT_X35MAINACTIVITYDEVSETTING4GBLEDISCOVER = 33;

  private static final int LAYOUT_X35MAINACTIVITYDEVSETTING4GBLEOPERATEFAIL = 34;

  private static final int LAYOUT_X35MAINACTIVITYDEVSETTINGBLEGUIDE = 35;

  private static final int LAYOUT_X35MAINACTIVITYDEVSETTINGEXCELSCHEDULE = 36;

  private static final int LAYOUT_X35MAINACTIVITYDOORLOCKADDUSER = 37;

  private static final int LAYOUT_X35MAINACTIVITYDOORLOCKFIRMWAREUPGRADETIP = 38;

  private static final int LAYOUT_X35MAINACTIVITYDOORLOCKINFO = 39;

  private static final int LAYOUT_X35MAINACTIVITYDOORLOCKUSERDETAIL = 40;

  private static final int LAYOUT_X35MAINACTIVITYDOORLOCKUSERMANAGE = 41;

  private static final int LAYOUT_X35MAINACTIVITYLANSEARCHADD = 42;

  private static final int LAYOUT_X35MAINACTIVITYNIGHTMODE = 43;

  private static final int LAYOUT_X35MAINACTIVITYSETTINGPRIVACYAREA = 44;

  private static final int LAYOUT_X35MAINACTIVITYSETTINGRECORDMODE = 45;

  private static final int LAYOUT_X35MAINACTIVITYTIMERECORDSCHEDULE = 46;

  private static final int LAYOUT_X35MAINDEVICESETTINGHEADER = 52;

  private static final int LAYOUT_X35MAINDEVICESETTINGHEADERCLOUDSTORAGE = 53;

  private static final int LAYOUT_X35MAINDEVICESETTINGSECTION = 54;

  private static final int LAYOUT_X35MAINDEVICESETTINGSECTIONWITHDIVIDER = 55;

  /**
   * The four-layout x35_main_dev_setting_ group takes 47 to 51 and continues straight on from 46
   * (x35_main_activity_time_record_schedule) in layout-name order, even though these constants are
   * declared after the device_setting ones.
   */
  private static final int LAYOUT_X35MAINDEVSETTING4GCARDFOOTER = 47;

  private static final int LAYOUT_X35MAINDEVSETTINGDETECTAREA = 48;

  private static final int LAYOUT_X35MAINDEVSETTINGDETECTAREACORDON = 49;

  private static final int LAYOUT_X35MAINDEVSETTINGDETECTAREAPIR = 50;

  private static final int LAYOUT_X35MAINDEVSETTINGLAYOUTTITLEBAR = 51;

  /**
   * The dialog layouts resume both orders together: x35_main_dialog_ names sort after every
   * x35_main_dev and x35_main_device name, so they take 56 to 76 in declaration order.
   */
  private static final int LAYOUT_X35MAINDIALOGALARMVOLUME = 56;

  private static final int LAYOUT_X35MAINDIALOGCOOLRECORDSETTING = 57;

  private static final int LAYOUT_X35MAINDIALOGDELAYRECORD = 58;

  private static final int LAYOUT_X35MAINDIALOGDEVFORCEUPDATETIP = 59;

  private static final int LAYOUT_X35MAINDIALOGDEVSETTINGCUSTOMRECORDDURATION = 60;

  private static final int LAYOUT_X35MAINDIALOGDEVSETTINGLIST = 61;

  private static final int LAYOUT_X35MAINDIALOGDEVSETTINGOBTAINMOREPERMISSIONGUIDE = 62;

  private static final int LAYOUT_X35MAINDIALOGDEVSETTINGRECORDDURATION = 63;

  private static final int LAYOUT_X35MAINDIALOGDEVSETTINGRECORDINTERVAL = 64;

  private static final int LAYOUT_X35MAINDIALOGDEVSETTINGSETDEVNAME = 65;

  private static final int LAYOUT_X35MAINDIALOGDEVSETTINGSINGLEWHEEL = 66;

  private static final int LAYOUT_X35MAINDIALOGENERGYCONSUMETIP = 67;

  private static final int LAYOUT_X35MAINDIALOGFRAMESBRIGHTNESS = 68;

  private static final int LAYOUT_X35MAINDIALOGFRAMESNIGHTNODETIPS = 69;

  private static final int LAYOUT_X35MAINDIALOGFRAMESVOLUME = 70;

  private static final int LAYOUT_X35MAINDIALOGLIGHTSENSLEVEL = 71;

  private static final int LAYOUT_X35MAINDIALOGMOVEDETECTIONLEVELSETTING = 72;

  private static final int LAYOUT_X35MAINDIALOGPTZADJUST = 73;

  private static final int LAYOUT_X35MAINDIALOGSETTINGNAME = 74;

  private static final int LAYOUT_X35MAINDIALOGSPACEDETAIL = 75;

  private static final int LAYOUT_X35MAINDIALOGTEMPPASSWORDTIMETYPE = 76;

  /**
   * The doorlock headers take 77 and 78. "doorlock" without an underscore sorts after "dialog" and
   * before "item", so they sit between the dialogs and the item layouts.
   */
  private static final int LAYOUT_X35MAINDOORLOCKNETWORKSETTINGHEADER = 77;

  private static final int LAYOUT_X35MAINDOORLOCKSETTINGHEADER = 78;

  private static final int LAYOUT_X35MAINITEMBLEDEVICEFOOT = 79;

  /**
   * The same split as the device_setting headers repeats for items. The item_device_ layouts sort
   * after item_dev_setting_ by layout name and so take 99 to 110, but their constant names sort
   * first. They are declared here, ahead of the values 80 to 98 below.
   */
  private static final int LAYOUT_X35MAINITEMDEVICEDELETEFOOT = 99;

  private static final int LAYOUT_X35MAINITEMDEVICEREBOOTFOOT = 100;

  private static final int LAYOUT_X35MAINITEMDEVICERESETFOOT = 101;

  private static final int LAYOUT_X35MAINITEMDEVICESETTING = 102;

  private static final int LAYOUT_X35MAINITEMDEVICESETTINGCHECK = 103;

  private static final int LAYOUT_X35MAINITEMDEVICESETTINGCHECKBOX = 104;

  private static final int LAYOUT_X35MAINITEMDEVICESETTINGIMGTITLEITEM = 105;

  private static final int LAYOUT_X35MAINITEMDEVICESETTINGNOPACKAGE = 106;

  private static final int LAYOUT_X35MAINITEMDEVICESETTINGPACKAGE = 107;

  private static final int LAYOUT_X35MAINITEMDEVICESETTINGSIGLE = 108;

  private static final int LAYOUT_X35MAINITEMDEVICESETTINGSIMPLECHECK = 109;

  private static final int LAYOUT_X35MAINITEMDEVICETIMEZONEHEAD = 110;

  /**
   * Values drop back to 80: these item_dev_setting_ constants are declared after the item_device_
   * block, but by layout name they follow x35_main_item_ble_device_foot (79) directly.
   */
  private static final int LAYOUT_X35MAINITEMDEVSETTINGALEXAFOOT = 80;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGDIALOGSELECT = 81;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGLINKTEXT = 82;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODECHECK = 83;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODEGROUP = 84;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODEIMG = 85;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODENORMAL = 86;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODEONLYIMG = 87;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODETEXT = 88;

  /**
   * NIGHTMODETEXT2 gets 89, one above NIGHTMODETEXT at 88. In the layout names, night_mode_text
   * sorts before night_mode_text2 because it is a prefix of it.
   */
  private static final int LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODETEXT2 = 89;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEFLYME = 90;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEHEADER = 91;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEMIUI = 92;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEOPPO = 93;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEVIVO = 94;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGSEEKBAR = 95;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGSELECTSIMPLE = 96;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGTEXTCOPY = 97;

  private static final int LAYOUT_X35MAINITEMDEVSETTINGVIDEORECORDMODE = 98;

  /**
   * 111 is the highest value, since x35_main_item_privacy_area sorts after every item_dev and
   * item_device name. A newly added layout needs a value not yet used here, such as 112. The
   * capacity hint of 111 on the lookup table is only an initial size, so an extra entry still
   * fits.
   */
  private static final int LAYOUT_X35MAINITEMPRIVACYAREA = 111;

  /**
   * Maps an R.layout resource id to one of the local constants above. SparseIntArray keeps its int
   * keys sorted and finds them by binary search without boxing; get on an absent key returns 0. It
   * is filled once in the static block, when the class is initialised and so before any
   * getDataBinder call can use it, and is only read after that. The capacity 111 matches the
   * number of puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Trace: getDataBinder(component, view, R.layout.activity_ai_search_root) reads 1 here and
    // enters case LAYOUT_ACTIVITYAISEARCHROOT. If the view's tag is
    // "layout/activity_ai_search_root_0", it returns a new ActivityAiSearchRootBindingImpl. A
    // second put with the same key would silently replace the first value, so each R.layout id
    // must appear exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_search_root, LAYOUT_ACTIVITYAISEARCHROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_video_manager, LAYOUT_ACTIVITYCLOUDVIDEOMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_lock_temp_password_management, LAYOUT_ACTIVITYDOORLOCKTEMPPASSWORDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_no_data_empty_view, LAYOUT_CLOUDNODATAEMPTYVIEW);
    // R.layout.custom_tab_text maps to 5. getDataBinder then accepts only a view tagged
    // "layout/custom_tab_text_0" for it, and builds a CustomTabTextBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_text, LAYOUT_CUSTOMTABTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_share_to_user, LAYOUT_DIALOGFRAGMENTSHARETOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_notification_tip, LAYOUT_DIALOGOPENNOTIFICATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_mode_operate, LAYOUT_DIALOGPRIVATEMODEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tf_storage_space, LAYOUT_DIALOGTFSTORAGESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_temp_password, LAYOUT_FRAGMENTADDTEMPPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_temp_password_success, LAYOUT_FRAGMENTADDTEMPPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_time_password, LAYOUT_FRAGMENTCIRCLETIMEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_video_manager, LAYOUT_FRAGMENTCLOUDVIDEOMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_local_photos_manager, LAYOUT_FRAGMENTDEVICELOCALPHOTOSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_door_lock_log_detail, LAYOUT_FRAGMENTDOORLOCKLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_photos, LAYOUT_FRAGMENTLOCALPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_picture, LAYOUT_FRAGMENTLOCALPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_video_play, LAYOUT_FRAGMENTLOCALVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_once_time_password, LAYOUT_FRAGMENTONCETIMEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_manager, LAYOUT_FRAGMENTPHOTOMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_lock_cloud_playback, LAYOUT_FRAGMENTSMARTLOCKCLOUDPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_lock_preview, LAYOUT_FRAGMENTSMARTLOCKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_password_management_home, LAYOUT_FRAGMENTTEMPPASSWORDMANAGEMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_temp_password_layout, LAYOUT_ITEMTEMPPASSWORDLAYOUT);
    // Both recording-mode layouts start with main_item_x35; they map to 25 and 26 by their full
    // names, not by that shared prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_x35_recording_mode, LAYOUT_MAINITEMX35RECORDINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_x35_recording_mode_gv_item, LAYOUT_MAINITEMX35RECORDINGMODEGVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_lock_input_dialog_password, LAYOUT_SMARTLOCKINPUTDIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_password_empty_view, LAYOUT_TEMPPASSWORDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_common_item_title, LAYOUT_VIEWHOLDERCOMMONITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_local_resource_manager_item, LAYOUT_VIEWHOLDERLOCALRESOURCEMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_manager_record_item, LAYOUT_VIEWHOLDERMANAGERRECORDITEM);
    // The x35_main_activity_ puts assign 32 to 46 in a row. Each right-hand constant equals its
    // position in this block, counting from 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_common_list, LAYOUT_X35MAINACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_dev_setting_4g_ble_discover, LAYOUT_X35MAINACTIVITYDEVSETTING4GBLEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_dev_setting_4g_ble_operate_fail, LAYOUT_X35MAINACTIVITYDEVSETTING4GBLEOPERATEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_dev_setting_ble_guide, LAYOUT_X35MAINACTIVITYDEVSETTINGBLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_dev_setting_excel_schedule, LAYOUT_X35MAINACTIVITYDEVSETTINGEXCELSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_door_lock_add_user, LAYOUT_X35MAINACTIVITYDOORLOCKADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_door_lock_firmware_upgrade_tip, LAYOUT_X35MAINACTIVITYDOORLOCKFIRMWAREUPGRADETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_door_lock_info, LAYOUT_X35MAINACTIVITYDOORLOCKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_door_lock_user_detail, LAYOUT_X35MAINACTIVITYDOORLOCKUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_door_lock_user_manage, LAYOUT_X35MAINACTIVITYDOORLOCKUSERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_lan_search_add, LAYOUT_X35MAINACTIVITYLANSEARCHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_night_mode, LAYOUT_X35MAINACTIVITYNIGHTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_setting_privacy_area, LAYOUT_X35MAINACTIVITYSETTINGPRIVACYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_setting_record_mode, LAYOUT_X35MAINACTIVITYSETTINGRECORDMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_time_record_schedule, LAYOUT_X35MAINACTIVITYTIMERECORDSCHEDULE);
    // The puts stay in value order even where the constant declarations do not.
    // x35_main_dev_setting_4g_card_footer gets 47, right after 46, although
    // LAYOUT_X35MAINDEVSETTING4GCARDFOOTER is declared after 52 to 55. Read top to bottom, this
    // block counts 1 to 111 without a gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dev_setting_4g_card_footer, LAYOUT_X35MAINDEVSETTING4GCARDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dev_setting_detect_area, LAYOUT_X35MAINDEVSETTINGDETECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dev_setting_detect_area_cordon, LAYOUT_X35MAINDEVSETTINGDETECTAREACORDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dev_setting_detect_area_pir, LAYOUT_X35MAINDEVSETTINGDETECTAREAPIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dev_setting_layout_title_bar, LAYOUT_X35MAINDEVSETTINGLAYOUTTITLEBAR);
    // x35_main_device_setting_header maps to 52. Its three siblings take 53 to 55, and the dialog
    // puts that follow resume at 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_device_setting_header, LAYOUT_X35MAINDEVICESETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_device_setting_header_cloud_storage, LAYOUT_X35MAINDEVICESETTINGHEADERCLOUDSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_device_setting_section, LAYOUT_X35MAINDEVICESETTINGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_device_setting_section_with_divider, LAYOUT_X35MAINDEVICESETTINGSECTIONWITHDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_alarm_volume, LAYOUT_X35MAINDIALOGALARMVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_cool_record_setting, LAYOUT_X35MAINDIALOGCOOLRECORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_delay_record, LAYOUT_X35MAINDIALOGDELAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_dev_force_update_tip, LAYOUT_X35MAINDIALOGDEVFORCEUPDATETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_dev_setting_custom_record_duration, LAYOUT_X35MAINDIALOGDEVSETTINGCUSTOMRECORDDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_dev_setting_list, LAYOUT_X35MAINDIALOGDEVSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_dev_setting_obtain_more_permission_guide, LAYOUT_X35MAINDIALOGDEVSETTINGOBTAINMOREPERMISSIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_dev_setting_record_duration, LAYOUT_X35MAINDIALOGDEVSETTINGRECORDDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_dev_setting_record_interval, LAYOUT_X35MAINDIALOGDEVSETTINGRECORDINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_dev_setting_set_dev_name, LAYOUT_X35MAINDIALOGDEVSETTINGSETDEVNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_dev_setting_single_wheel, LAYOUT_X35MAINDIALOGDEVSETTINGSINGLEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_energy_consume_tip, LAYOUT_X35MAINDIALOGENERGYCONSUMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_frames_brightness, LAYOUT_X35MAINDIALOGFRAMESBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_frames_night_node_tips, LAYOUT_X35MAINDIALOGFRAMESNIGHTNODETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_frames_volume, LAYOUT_X35MAINDIALOGFRAMESVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_light_sens_level, LAYOUT_X35MAINDIALOGLIGHTSENSLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_move_detection_level_setting, LAYOUT_X35MAINDIALOGMOVEDETECTIONLEVELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_ptz_adjust, LAYOUT_X35MAINDIALOGPTZADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_setting_name, LAYOUT_X35MAINDIALOGSETTINGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_space_detail, LAYOUT_X35MAINDIALOGSPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_dialog_temp_password_time_type, LAYOUT_X35MAINDIALOGTEMPPASSWORDTIMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_doorlock_network_setting_header, LAYOUT_X35MAINDOORLOCKNETWORKSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_doorlock_setting_header, LAYOUT_X35MAINDOORLOCKSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_ble_device_foot, LAYOUT_X35MAINITEMBLEDEVICEFOOT);
    // Back to 80 after x35_main_item_ble_device_foot at 79. This run of item_dev_setting_ puts
    // ends at x35_main_item_dev_setting_video_record_mode with 98.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_alexa_foot, LAYOUT_X35MAINITEMDEVSETTINGALEXAFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_dialog_select, LAYOUT_X35MAINITEMDEVSETTINGDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_link_text, LAYOUT_X35MAINITEMDEVSETTINGLINKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_night_mode_check, LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_night_mode_group, LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_night_mode_img, LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_night_mode_normal, LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_night_mode_only_img, LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODEONLYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_night_mode_text, LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_night_mode_text2, LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODETEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_onekeycall_guide_flyme, LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEFLYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_onekeycall_guide_header, LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_onekeycall_guide_miui, LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEMIUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_onekeycall_guide_oppo, LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEOPPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_onekeycall_guide_vivo, LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEVIVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_seek_bar, LAYOUT_X35MAINITEMDEVSETTINGSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_select_simple, LAYOUT_X35MAINITEMDEVSETTINGSELECTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_text_copy, LAYOUT_X35MAINITEMDEVSETTINGTEXTCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_dev_setting_video_record_mode, LAYOUT_X35MAINITEMDEVSETTINGVIDEORECORDMODE);
    // x35_main_item_device_delete_foot maps to 99. Its constant is declared before the 80 to 98
    // group, but in this block it follows that group, in layout-name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_delete_foot, LAYOUT_X35MAINITEMDEVICEDELETEFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_reboot_foot, LAYOUT_X35MAINITEMDEVICEREBOOTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_reset_foot, LAYOUT_X35MAINITEMDEVICERESETFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_setting, LAYOUT_X35MAINITEMDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_setting_check, LAYOUT_X35MAINITEMDEVICESETTINGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_setting_checkbox, LAYOUT_X35MAINITEMDEVICESETTINGCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_setting_img_title_item, LAYOUT_X35MAINITEMDEVICESETTINGIMGTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_setting_no_package, LAYOUT_X35MAINITEMDEVICESETTINGNOPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_setting_package, LAYOUT_X35MAINITEMDEVICESETTINGPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_setting_sigle, LAYOUT_X35MAINITEMDEVICESETTINGSIGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_setting_simple_check, LAYOUT_X35MAINITEMDEVICESETTINGSIMPLECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_device_timezone_head, LAYOUT_X35MAINITEMDEVICETIMEZONEHEAD);
    // The last put and the highest value, 111. After this line the table holds every layout the
    // switch in getDataBinder can reach, and nothing changes it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_item_privacy_area, LAYOUT_X35MAINITEMPRIVACYAREA);
  }

  /**
   * Returns a fresh binding for one of this module's layouts, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. The resource id selects the case, and the root view's tag must then
   * equal the one string that case accepts. A view inflated from a different layout is therefore
   * rejected with an exception rather than bound to the wrong class. Nothing is cached, so every
   * call constructs a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Folds the resource id into the 1..111 range used by the switch. An id that belongs to no
    // layout here, including 0, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag read entirely and reaches the final return null. An unknown id
    // never throws, even if the view has no tag.
    if(localizedLayoutId > 0) {
      // getTag can return any Object. Each case compares with String.equals on a literal, so a tag
      // that is not a String never matches and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // Without this check, a missing tag would still fail, but only through the per-case
      // IllegalArgumentException reading "Received: null". Checking here gives the missing-tag
      // situation its own message before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. A positive local id with no case label leaves the switch and
      // falls through to return null. Every case either returns or throws, so control never passes
      // from one case into the next.
      switch(localizedLayoutId) {
        // Example: a view tagged "layout/activity_ai_search_root_0" yields
        // ActivityAiSearchRootBindingImpl built over that view. The component argument is only
        // forwarded to the constructor, never inspected here.
        case  LAYOUT_ACTIVITYAISEARCHROOT: {
          if ("layout/activity_ai_search_root_0".equals(tag)) {
            return new ActivityAiSearchRootBindingImpl(component, view);
          }
          // Worked message: a view tagged "layout/activity_cloud_video_manager_0" passed with
          // R.layout.activity_ai_search_root produces "The tag for activity_ai_search_root is
          // invalid. Received: layout/activity_cloud_video_manager_0". The tag is appended by
          // string concatenation, so the message shows whatever its toString returns.
          throw new IllegalArgumentException("The tag for activity_ai_search_root is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDVIDEOMANAGER: {
          if ("layout/activity_cloud_video_manager_0".equals(tag)) {
            return new ActivityCloudVideoManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_video_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORLOCKTEMPPASSWORDMANAGEMENT: {
          if ("layout/activity_door_lock_temp_password_management_0".equals(tag)) {
            return new ActivityDoorLockTempPasswordManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_door_lock_temp_password_management is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDNODATAEMPTYVIEW: {
          if ("layout/cloud_no_data_empty_view_0".equals(tag)) {
            return new CloudNoDataEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_no_data_empty_view is invalid. Received: " + tag);
        }
        // Case 5: the layout name, the tag literal and the binding class all derive from
        // custom_tab_text. A new case should keep the same three-way match, with the tag written
        // as "layout/" plus the layout name plus "_0".
        case  LAYOUT_CUSTOMTABTEXT: {
          if ("layout/custom_tab_text_0".equals(tag)) {
            return new CustomTabTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSHARETOUSER: {
          if ("layout/dialog_fragment_share_to_user_0".equals(tag)) {
            return new DialogFragmentShareToUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_share_to_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENNOTIFICATIONTIP: {
          if ("layout/dialog_open_notification_tip_0".equals(tag)) {
            return new DialogOpenNotificationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_notification_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVATEMODEOPERATE: {
          if ("layout/dialog_private_mode_operate_0".equals(tag)) {
            return new DialogPrivateModeOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private_mode_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTFSTORAGESPACE: {
          if ("layout/dialog_tf_storage_space_0".equals(tag)) {
            return new DialogTfStorageSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tf_storage_space is invalid. Received: " + tag);
        }
        // fragment_add_temp_password and fragment_add_temp_password_success share a prefix.
        // Because equals compares the whole string, "layout/fragment_add_temp_password_success_0"
        // never satisfies this case, and the shorter tag never satisfies case 11.
        case  LAYOUT_FRAGMENTADDTEMPPASSWORD: {
          if ("layout/fragment_add_temp_password_0".equals(tag)) {
            return new FragmentAddTempPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_temp_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTEMPPASSWORDSUCCESS: {
          if ("layout/fragment_add_temp_password_success_0".equals(tag)) {
            return new FragmentAddTempPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_temp_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLETIMEPASSWORD: {
          if ("layout/fragment_circle_time_password_0".equals(tag)) {
            return new FragmentCircleTimePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_time_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDVIDEOMANAGER: {
          if ("layout/fragment_cloud_video_manager_0".equals(tag)) {
            return new FragmentCloudVideoManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_video_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELOCALPHOTOSMANAGER: {
          if ("layout/fragment_device_local_photos_manager_0".equals(tag)) {
            return new FragmentDeviceLocalPhotosManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_local_photos_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOORLOCKLOGDETAIL: {
          if ("layout/fragment_door_lock_log_detail_0".equals(tag)) {
            return new FragmentDoorLockLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_door_lock_log_detail is invalid. Received: " + tag);
        }
        // Cases 16 and 17 are for different layouts (fragment_local_photos and
        // fragment_local_picture) despite their similar names. Each accepts only its own tag, so
        // swapping the resource id and the view between them throws.
        case  LAYOUT_FRAGMENTLOCALPHOTOS: {
          if ("layout/fragment_local_photos_0".equals(tag)) {
            return new FragmentLocalPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALPICTURE: {
          if ("layout/fragment_local_picture_0".equals(tag)) {
            return new FragmentLocalPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALVIDEOPLAY: {
          if ("layout/fragment_local_video_play_0".equals(tag)) {
            return new FragmentLocalVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONCETIMEPASSWORD: {
          if ("layout/fragment_once_time_password_0".equals(tag)) {
            return new FragmentOnceTimePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_once_time_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOMANAGER: {
          if ("layout/fragment_photo_manager_0".equals(tag)) {
            return new FragmentPhotoManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTLOCKCLOUDPLAYBACK: {
          if ("layout/fragment_smart_lock_cloud_playback_0".equals(tag)) {
            return new FragmentSmartLockCloudPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_lock_cloud_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTLOCKPREVIEW: {
          if ("layout/fragment_smart_lock_preview_0".equals(tag)) {
            return new FragmentSmartLockPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_lock_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPPASSWORDMANAGEMENTHOME: {
          if ("layout/fragment_temp_password_management_home_0".equals(tag)) {
            return new FragmentTempPasswordManagementHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_password_management_home is invalid. Received: " + tag);
        }
        // Case 24 builds the item binding for item_temp_password_layout. Like every case, it needs
        // the root view's tag exactly, with nothing trimmed or lowercased first.
        case  LAYOUT_ITEMTEMPPASSWORDLAYOUT: {
          if ("layout/item_temp_password_layout_0".equals(tag)) {
            return new ItemTempPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temp_password_layout is invalid. Received: " + tag);
        }
        // Cases 25 and 26 share the main_item_x35_recording_mode prefix. The gv_item variant's tag
        // ends in "_gv_item_0", so neither tag can pass the other's check.
        case  LAYOUT_MAINITEMX35RECORDINGMODE: {
          if ("layout/main_item_x35_recording_mode_0".equals(tag)) {
            return new MainItemX35RecordingModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_x35_recording_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMX35RECORDINGMODEGVITEM: {
          if ("layout/main_item_x35_recording_mode_gv_item_0".equals(tag)) {
            return new MainItemX35RecordingModeGvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_x35_recording_mode_gv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTLOCKINPUTDIALOGPASSWORD: {
          if ("layout/smart_lock_input_dialog_password_0".equals(tag)) {
            return new SmartLockInputDialogPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_lock_input_dialog_password is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPPASSWORDEMPTYVIEW: {
          if ("layout/temp_password_empty_view_0".equals(tag)) {
            return new TempPasswordEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_password_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCOMMONITEMTITLE: {
          if ("layout/viewholder_common_item_title_0".equals(tag)) {
            return new ViewholderCommonItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_common_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLOCALRESOURCEMANAGERITEM: {
          if ("layout/viewholder_local_resource_manager_item_0".equals(tag)) {
            return new ViewholderLocalResourceManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_local_resource_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMANAGERRECORDITEM: {
          if ("layout/viewholder_manager_record_item_0".equals(tag)) {
            return new ViewholderManagerRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_manager_record_item is invalid. Received: " + tag);
        }
        // The x35_main_activity_ cases, 32 to 46, follow. They sit in the same order as their
        // puts, though the order of case labels has no effect on which one runs.
        case  LAYOUT_X35MAINACTIVITYCOMMONLIST: {
          if ("layout/x35_main_activity_common_list_0".equals(tag)) {
            return new X35MainActivityCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYDEVSETTING4GBLEDISCOVER: {
          if ("layout/x35_main_activity_dev_setting_4g_ble_discover_0".equals(tag)) {
            return new X35MainActivityDevSetting4gBleDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_dev_setting_4g_ble_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYDEVSETTING4GBLEOPERATEFAIL: {
          if ("layout/x35_main_activity_dev_setting_4g_ble_operate_fail_0".equals(tag)) {
            return new X35MainActivityDevSetting4gBleOperateFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_dev_setting_4g_ble_operate_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYDEVSETTINGBLEGUIDE: {
          if ("layout/x35_main_activity_dev_setting_ble_guide_0".equals(tag)) {
            return new X35MainActivityDevSettingBleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_dev_setting_ble_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYDEVSETTINGEXCELSCHEDULE: {
          if ("layout/x35_main_activity_dev_setting_excel_schedule_0".equals(tag)) {
            return new X35MainActivityDevSettingExcelScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_dev_setting_excel_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYDOORLOCKADDUSER: {
          if ("layout/x35_main_activity_door_lock_add_user_0".equals(tag)) {
            return new X35MainActivityDoorLockAddUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_door_lock_add_user is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYDOORLOCKFIRMWAREUPGRADETIP: {
          if ("layout/x35_main_activity_door_lock_firmware_upgrade_tip_0".equals(tag)) {
            return new X35MainActivityDoorLockFirmwareUpgradeTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_door_lock_firmware_upgrade_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYDOORLOCKINFO: {
          if ("layout/x35_main_activity_door_lock_info_0".equals(tag)) {
            return new X35MainActivityDoorLockInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_door_lock_info is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYDOORLOCKUSERDETAIL: {
          if ("layout/x35_main_activity_door_lock_user_detail_0".equals(tag)) {
            return new X35MainActivityDoorLockUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_door_lock_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYDOORLOCKUSERMANAGE: {
          if ("layout/x35_main_activity_door_lock_user_manage_0".equals(tag)) {
            return new X35MainActivityDoorLockUserManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_door_lock_user_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYLANSEARCHADD: {
          if ("layout/x35_main_activity_lan_search_add_0".equals(tag)) {
            return new X35MainActivityLanSearchAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_lan_search_add is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYNIGHTMODE: {
          if ("layout/x35_main_activity_night_mode_0".equals(tag)) {
            return new X35MainActivityNightModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_night_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYSETTINGPRIVACYAREA: {
          if ("layout/x35_main_activity_setting_privacy_area_0".equals(tag)) {
            return new X35MainActivitySettingPrivacyAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_setting_privacy_area is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYSETTINGRECORDMODE: {
          if ("layout/x35_main_activity_setting_record_mode_0".equals(tag)) {
            return new X35MainActivitySettingRecordModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_setting_record_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYTIMERECORDSCHEDULE: {
          if ("layout/x35_main_activity_time_record_schedule_0".equals(tag)) {
            return new X35MainActivityTimeRecordScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_time_record_schedule is invalid. Received: " + tag);
        }
        // Case 47 comes straight after case 46 here, while its constant is declared after 52 to
        // 55. The switch matches on the value alone, so this placement is free and matches the put
        // order.
        case  LAYOUT_X35MAINDEVSETTING4GCARDFOOTER: {
          if ("layout/x35_main_dev_setting_4g_card_footer_0".equals(tag)) {
            return new X35MainDevSetting4gCardFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dev_setting_4g_card_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDEVSETTINGDETECTAREA: {
          if ("layout/x35_main_dev_setting_detect_area_0".equals(tag)) {
            return new X35MainDevSettingDetectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dev_setting_detect_area is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDEVSETTINGDETECTAREACORDON: {
          if ("layout/x35_main_dev_setting_detect_area_cordon_0".equals(tag)) {
            return new X35MainDevSettingDetectAreaCordonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dev_setting_detect_area_cordon is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDEVSETTINGDETECTAREAPIR: {
          if ("layout/x35_main_dev_setting_detect_area_pir_0".equals(tag)) {
            return new X35MainDevSettingDetectAreaPirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dev_setting_detect_area_pir is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDEVSETTINGLAYOUTTITLEBAR: {
          if ("layout/x35_main_dev_setting_layout_title_bar_0".equals(tag)) {
            return new X35MainDevSettingLayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dev_setting_layout_title_bar is invalid. Received: " + tag);
        }
        // Case 52, the first of the four device_setting cases. Getting here needs both
        // INTERNAL_LAYOUT_ID_LOOKUP to map R.layout.x35_main_device_setting_header to 52 and the
        // view tag to match.
        case  LAYOUT_X35MAINDEVICESETTINGHEADER: {
          if ("layout/x35_main_device_setting_header_0".equals(tag)) {
            return new X35MainDeviceSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_device_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDEVICESETTINGHEADERCLOUDSTORAGE: {
          if ("layout/x35_main_device_setting_header_cloud_storage_0".equals(tag)) {
            return new X35MainDeviceSettingHeaderCloudStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_device_setting_header_cloud_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDEVICESETTINGSECTION: {
          if ("layout/x35_main_device_setting_section_0".equals(tag)) {
            return new X35MainDeviceSettingSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_device_setting_section is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDEVICESETTINGSECTIONWITHDIVIDER: {
          if ("layout/x35_main_device_setting_section_with_divider_0".equals(tag)) {
            return new X35MainDeviceSettingSectionWithDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_device_setting_section_with_divider is invalid. Received: " + tag);
        }
        // The dialog cases, 56 to 76, each build a dialog-layout binding from the single root view
        // passed in. The same tag rule applies as for activities and fragments.
        case  LAYOUT_X35MAINDIALOGALARMVOLUME: {
          if ("layout/x35_main_dialog_alarm_volume_0".equals(tag)) {
            return new X35MainDialogAlarmVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_alarm_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGCOOLRECORDSETTING: {
          if ("layout/x35_main_dialog_cool_record_setting_0".equals(tag)) {
            return new X35MainDialogCoolRecordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_cool_record_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGDELAYRECORD: {
          if ("layout/x35_main_dialog_delay_record_0".equals(tag)) {
            return new X35MainDialogDelayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_delay_record is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGDEVFORCEUPDATETIP: {
          if ("layout/x35_main_dialog_dev_force_update_tip_0".equals(tag)) {
            return new X35MainDialogDevForceUpdateTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_dev_force_update_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGDEVSETTINGCUSTOMRECORDDURATION: {
          if ("layout/x35_main_dialog_dev_setting_custom_record_duration_0".equals(tag)) {
            return new X35MainDialogDevSettingCustomRecordDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_dev_setting_custom_record_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGDEVSETTINGLIST: {
          if ("layout/x35_main_dialog_dev_setting_list_0".equals(tag)) {
            return new X35MainDialogDevSettingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_dev_setting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGDEVSETTINGOBTAINMOREPERMISSIONGUIDE: {
          if ("layout/x35_main_dialog_dev_setting_obtain_more_permission_guide_0".equals(tag)) {
            return new X35MainDialogDevSettingObtainMorePermissionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_dev_setting_obtain_more_permission_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGDEVSETTINGRECORDDURATION: {
          if ("layout/x35_main_dialog_dev_setting_record_duration_0".equals(tag)) {
            return new X35MainDialogDevSettingRecordDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_dev_setting_record_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGDEVSETTINGRECORDINTERVAL: {
          if ("layout/x35_main_dialog_dev_setting_record_interval_0".equals(tag)) {
            return new X35MainDialogDevSettingRecordIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_dev_setting_record_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGDEVSETTINGSETDEVNAME: {
          if ("layout/x35_main_dialog_dev_setting_set_dev_name_0".equals(tag)) {
            return new X35MainDialogDevSettingSetDevNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_dev_setting_set_dev_name is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGDEVSETTINGSINGLEWHEEL: {
          if ("layout/x35_main_dialog_dev_setting_single_wheel_0".equals(tag)) {
            return new X35MainDialogDevSettingSingleWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_dev_setting_single_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGENERGYCONSUMETIP: {
          if ("layout/x35_main_dialog_energy_consume_tip_0".equals(tag)) {
            return new X35MainDialogEnergyConsumeTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_energy_consume_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGFRAMESBRIGHTNESS: {
          if ("layout/x35_main_dialog_frames_brightness_0".equals(tag)) {
            return new X35MainDialogFramesBrightnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_frames_brightness is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGFRAMESNIGHTNODETIPS: {
          if ("layout/x35_main_dialog_frames_night_node_tips_0".equals(tag)) {
            return new X35MainDialogFramesNightNodeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_frames_night_node_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGFRAMESVOLUME: {
          if ("layout/x35_main_dialog_frames_volume_0".equals(tag)) {
            return new X35MainDialogFramesVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_frames_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGLIGHTSENSLEVEL: {
          if ("layout/x35_main_dialog_light_sens_level_0".equals(tag)) {
            return new X35MainDialogLightSensLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_light_sens_level is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGMOVEDETECTIONLEVELSETTING: {
          if ("layout/x35_main_dialog_move_detection_level_setting_0".equals(tag)) {
            return new X35MainDialogMoveDetectionLevelSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_move_detection_level_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGPTZADJUST: {
          if ("layout/x35_main_dialog_ptz_adjust_0".equals(tag)) {
            return new X35MainDialogPtzAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_ptz_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGSETTINGNAME: {
          if ("layout/x35_main_dialog_setting_name_0".equals(tag)) {
            return new X35MainDialogSettingNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_setting_name is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGSPACEDETAIL: {
          if ("layout/x35_main_dialog_space_detail_0".equals(tag)) {
            return new X35MainDialogSpaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_space_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDIALOGTEMPPASSWORDTIMETYPE: {
          if ("layout/x35_main_dialog_temp_password_time_type_0".equals(tag)) {
            return new X35MainDialogTempPasswordTimeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_dialog_temp_password_time_type is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDOORLOCKNETWORKSETTINGHEADER: {
          if ("layout/x35_main_doorlock_network_setting_header_0".equals(tag)) {
            return new X35MainDoorlockNetworkSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_doorlock_network_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINDOORLOCKSETTINGHEADER: {
          if ("layout/x35_main_doorlock_setting_header_0".equals(tag)) {
            return new X35MainDoorlockSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_doorlock_setting_header is invalid. Received: " + tag);
        }
        // Case 79 is the last value before the item_dev_setting_ run. It is reached from
        // R.layout.x35_main_item_ble_device_foot.
        case  LAYOUT_X35MAINITEMBLEDEVICEFOOT: {
          if ("layout/x35_main_item_ble_device_foot_0".equals(tag)) {
            return new X35MainItemBleDeviceFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_ble_device_foot is invalid. Received: " + tag);
        }
        // Case 80 opens the item_dev_setting_ cases, which run to 98. They appear in the switch
        // after the doorlock headers, in value order.
        case  LAYOUT_X35MAINITEMDEVSETTINGALEXAFOOT: {
          if ("layout/x35_main_item_dev_setting_alexa_foot_0".equals(tag)) {
            return new X35MainItemDevSettingAlexaFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_alexa_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGDIALOGSELECT: {
          if ("layout/x35_main_item_dev_setting_dialog_select_0".equals(tag)) {
            return new X35MainItemDevSettingDialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGLINKTEXT: {
          if ("layout/x35_main_item_dev_setting_link_text_0".equals(tag)) {
            return new X35MainItemDevSettingLinkTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_link_text is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODECHECK: {
          if ("layout/x35_main_item_dev_setting_night_mode_check_0".equals(tag)) {
            return new X35MainItemDevSettingNightModeCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_night_mode_check is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODEGROUP: {
          if ("layout/x35_main_item_dev_setting_night_mode_group_0".equals(tag)) {
            return new X35MainItemDevSettingNightModeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_night_mode_group is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODEIMG: {
          if ("layout/x35_main_item_dev_setting_night_mode_img_0".equals(tag)) {
            return new X35MainItemDevSettingNightModeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_night_mode_img is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODENORMAL: {
          if ("layout/x35_main_item_dev_setting_night_mode_normal_0".equals(tag)) {
            return new X35MainItemDevSettingNightModeNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_night_mode_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODEONLYIMG: {
          if ("layout/x35_main_item_dev_setting_night_mode_only_img_0".equals(tag)) {
            return new X35MainItemDevSettingNightModeOnlyImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_night_mode_only_img is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODETEXT: {
          if ("layout/x35_main_item_dev_setting_night_mode_text_0".equals(tag)) {
            return new X35MainItemDevSettingNightModeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_night_mode_text is invalid. Received: " + tag);
        }
        // Case 89: the tag literal keeps the digit,
        // "layout/x35_main_item_dev_setting_night_mode_text2_0". It is therefore distinct from
        // case 88's "..._night_mode_text_0", and a view from one layout is refused by the other's
        // case.
        case  LAYOUT_X35MAINITEMDEVSETTINGNIGHTMODETEXT2: {
          if ("layout/x35_main_item_dev_setting_night_mode_text2_0".equals(tag)) {
            return new X35MainItemDevSettingNightModeText2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_night_mode_text2 is invalid. Received: " + tag);
        }
        // The five onekeycall_guide cases, 90 to 94, share a long prefix, but each accepts only
        // its own full tag and builds its own binding class. None serves as a fallback for the
        // others.
        case  LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEFLYME: {
          if ("layout/x35_main_item_dev_setting_onekeycall_guide_flyme_0".equals(tag)) {
            return new X35MainItemDevSettingOnekeycallGuideFlymeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_onekeycall_guide_flyme is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEHEADER: {
          if ("layout/x35_main_item_dev_setting_onekeycall_guide_header_0".equals(tag)) {
            return new X35MainItemDevSettingOnekeycallGuideHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_onekeycall_guide_header is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEMIUI: {
          if ("layout/x35_main_item_dev_setting_onekeycall_guide_miui_0".equals(tag)) {
            return new X35MainItemDevSettingOnekeycallGuideMiuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_onekeycall_guide_miui is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEOPPO: {
          if ("layout/x35_main_item_dev_setting_onekeycall_guide_oppo_0".equals(tag)) {
            return new X35MainItemDevSettingOnekeycallGuideOppoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_onekeycall_guide_oppo is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGONEKEYCALLGUIDEVIVO: {
          if ("layout/x35_main_item_dev_setting_onekeycall_guide_vivo_0".equals(tag)) {
            return new X35MainItemDevSettingOnekeycallGuideVivoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_onekeycall_guide_vivo is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGSEEKBAR: {
          if ("layout/x35_main_item_dev_setting_seek_bar_0".equals(tag)) {
            return new X35MainItemDevSettingSeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_seek_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGSELECTSIMPLE: {
          if ("layout/x35_main_item_dev_setting_select_simple_0".equals(tag)) {
            return new X35MainItemDevSettingSelectSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_select_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGTEXTCOPY: {
          if ("layout/x35_main_item_dev_setting_text_copy_0".equals(tag)) {
            return new X35MainItemDevSettingTextCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_text_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVSETTINGVIDEORECORDMODE: {
          if ("layout/x35_main_item_dev_setting_video_record_mode_0".equals(tag)) {
            return new X35MainItemDevSettingVideoRecordModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_dev_setting_video_record_mode is invalid. Received: " + tag);
        }
        // Case 99 is the first item_device_ case, placed after case 98 in value order, even though
        // its constant is declared before the 80 to 98 group.
        case  LAYOUT_X35MAINITEMDEVICEDELETEFOOT: {
          if ("layout/x35_main_item_device_delete_foot_0".equals(tag)) {
            return new X35MainItemDeviceDeleteFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_delete_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVICEREBOOTFOOT: {
          if ("layout/x35_main_item_device_reboot_foot_0".equals(tag)) {
            return new X35MainItemDeviceRebootFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_reboot_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVICERESETFOOT: {
          if ("layout/x35_main_item_device_reset_foot_0".equals(tag)) {
            return new X35MainItemDeviceResetFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_reset_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVICESETTING: {
          if ("layout/x35_main_item_device_setting_0".equals(tag)) {
            return new X35MainItemDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVICESETTINGCHECK: {
          if ("layout/x35_main_item_device_setting_check_0".equals(tag)) {
            return new X35MainItemDeviceSettingCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_setting_check is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVICESETTINGCHECKBOX: {
          if ("layout/x35_main_item_device_setting_checkbox_0".equals(tag)) {
            return new X35MainItemDeviceSettingCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_setting_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVICESETTINGIMGTITLEITEM: {
          if ("layout/x35_main_item_device_setting_img_title_item_0".equals(tag)) {
            return new X35MainItemDeviceSettingImgTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_setting_img_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVICESETTINGNOPACKAGE: {
          if ("layout/x35_main_item_device_setting_no_package_0".equals(tag)) {
            return new X35MainItemDeviceSettingNoPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_setting_no_package is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVICESETTINGPACKAGE: {
          if ("layout/x35_main_item_device_setting_package_0".equals(tag)) {
            return new X35MainItemDeviceSettingPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_setting_package is invalid. Received: " + tag);
        }
        // The tag literal uses the layout's own spelling, "x35_main_item_device_setting_sigle_0".
        // A view tagged with any other spelling of that name fails this check.
        case  LAYOUT_X35MAINITEMDEVICESETTINGSIGLE: {
          if ("layout/x35_main_item_device_setting_sigle_0".equals(tag)) {
            return new X35MainItemDeviceSettingSigleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_setting_sigle is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVICESETTINGSIMPLECHECK: {
          if ("layout/x35_main_item_device_setting_simple_check_0".equals(tag)) {
            return new X35MainItemDeviceSettingSimpleCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_setting_simple_check is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINITEMDEVICETIMEZONEHEAD: {
          if ("layout/x35_main_item_device_timezone_head_0".equals(tag)) {
            return new X35MainItemDeviceTimezoneHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_device_timezone_head is invalid. Received: " + tag);
        }
        // Case 111 is the last and highest local id. A layout added later needs a case placed
        // anywhere in this switch with a value not already used.
        case  LAYOUT_X35MAINITEMPRIVACYAREA: {
          if ("layout/x35_main_item_privacy_area_0".equals(tag)) {
            return new X35MainItemPrivacyAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_item_privacy_area is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids outside the table, and for any positive id that has no case. Callers must be
    // ready for null.
    return null;
  }

  /**
   * Overload for bindings that span several root views. No case exists here for any of this
   * module's layouts. Once the guards below pass, every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read. A null array or a zero-length array would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. An id of another module maps to 0 and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of views are never looked at.
      final Object tag = views[0].getTag();
      // A known id with an untagged first view throws here, even though the method would otherwise
      // have returned null. A missing tag is reported, not hidden behind the null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view carries a tag.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, the inverse of the strings the getDataBinder
   * cases compare against. Example: "layout/custom_tab_text_0" returns R.layout.custom_tab_text,
   * and passing that id to getDataBinder leads to local id 5. A null tag and an unknown tag both
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also end in 0 here. Returning early additionally avoids reading
    // InnerLayoutIdLookup.sKeys, so a null tag never triggers that class's static initialisation.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initialises InnerLayoutIdLookup on the first call, filling its 111 entries;
    // later calls only look them up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives a null Integer. Unboxing it directly would throw NullPointerException,
    // so the conditional turns it into 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its property name through InnerBrLookup. Example: 105 returns "title"
   * and 0 returns "_all". SparseArray.get returns null for any id outside 0..114, such as 115 or
   * -1, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and builds all 115 entries; the array is only read
    // after that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that pair with this one: the data binding library's base adapters and
   * six further packages. The list has seven entries, in a fixed order, and this class never
   * consults them itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of adds below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base adapters mapper comes from the data binding library itself and is listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining entries are each package's own DataBinderMapperImpl, created with a
    // no-argument constructor.
    result.add(new com.chunhui.moduleperson.DataBinderMapperImpl());
    result.add(new com.nordatra.base.log.DataBinderMapperImpl());
    result.add(new com.dalvafen.device.DataBinderMapperImpl());
    result.add(new com.dalvafen.module.mg.DataBinderMapperImpl());
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    result.add(new com.bravora.commonutils.DataBinderMapperImpl());
    // Each call builds a new list and new mapper instances. A caller can keep or modify the
    // returned list without affecting later calls.
    return result;
  }

  /**
   * Holds the BR id to name table. Being a static nested class, its static block runs only when
   * sKeys is first accessed. The 115 strings are therefore created only if convertBrIdToString is
   * called, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run contiguously from 0 to 114, and the capacity 115 covers exactly that range. Names
     * are listed in sorted order, so their ids rise with them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
      // Id 0 is "_all", sorted first by its leading underscore. It is the one name here that is
      // not a property spelled like the others.
      sKeys.put(0, "_all");
      sKeys.put(1, "addItemInfoState");
      sKeys.put(2, "afterV2Tips");
      sKeys.put(3, "alpha");
      sKeys.put(4, "borderIcon");
      sKeys.put(5, "borderIconBottom");
      sKeys.put(6, "btnAction");
      sKeys.put(7, "bundle");
      sKeys.put(8, "buttonText");
      sKeys.put(9, "canEdit");
      sKeys.put(10, "checkImage");
      sKeys.put(11, "checkable");
      sKeys.put(12, "checked");
      sKeys.put(13, "clickProxy");
      sKeys.put(14, "clickable");
      sKeys.put(15, "cloudCanTransfer");
      sKeys.put(16, "data");
      sKeys.put(17, "desText");
      sKeys.put(18, "description_1");
      sKeys.put(19, "description_2");
      sKeys.put(20, "devId");
      sKeys.put(21, "devModelText");
      sKeys.put(22, "devName");
      sKeys.put(23, "deviceBaseCapacityText");
      sKeys.put(24, "deviceBaseInfoText");
      sKeys.put(25, "deviceIDText");
      sKeys.put(26, "deviceImgUrl");
      sKeys.put(27, "deviceName");
      sKeys.put(28, "deviceSignalDesc");
      sKeys.put(29, "deviceStatusText");
      sKeys.put(30, "deviceStatusTitle");
      sKeys.put(31, "deviceVersionText");
      sKeys.put(32, "enableDevFirmwareUpdate");
      sKeys.put(33, "errorDrawable");
      sKeys.put(34, "hasBought");
      sKeys.put(35, "hasNewVersion");
      sKeys.put(36, "image");
      sKeys.put(37, "imgId");
      sKeys.put(38, "info");
      // isDoorbellCall holds id 39. isShowCamouflageStyle at 40 and showCamouflageStyle at 80 are
      // separate names with separate ids, because the table keys are exact strings.
      sKeys.put(39, "isDoorbellCall");
      sKeys.put(40, "isShowCamouflageStyle");
      sKeys.put(41, "item");
      sKeys.put(42, "key");
      sKeys.put(43, "level");
      sKeys.put(44, "model");
      sKeys.put(45, "networkRemind");
      sKeys.put(46, "networkType4G");
      sKeys.put(47, "networkType4GTag");
      // networkTypeAuto (48) and networkTypeWiFi (50) pair with networkTypeAutoTag (49) and
      // networkTypeWifiTag (51). The Tag names differ in capital letters from their partners but
      // are stored exactly as written.
      sKeys.put(48, "networkTypeAuto");
      sKeys.put(49, "networkTypeAutoTag");
      sKeys.put(50, "networkTypeWiFi");
      sKeys.put(51, "networkTypeWifiTag");
      sKeys.put(52, "onClickAdd");
      sKeys.put(53, "onClickCancel");
      sKeys.put(54, "onClickConfirm");
      sKeys.put(55, "onProgressChanged");
      sKeys.put(56, "onStopTrackingTouch");
      // option1 to option6 take the consecutive ids 57 to 62. Their digits sort them in numeric
      // order because each has a single digit.
      sKeys.put(57, "option1");
      sKeys.put(58, "option2");
      sKeys.put(59, "option3");
      sKeys.put(60, "option4");
      sKeys.put(61, "option5");
      sKeys.put(62, "option6");
      sKeys.put(63, "pageState");
      sKeys.put(64, "password");
      sKeys.put(65, "placeDrawable");
      sKeys.put(66, "playerState");
      sKeys.put(67, "progress");
      sKeys.put(68, "progressStr");
      sKeys.put(69, "rightIconId");
      sKeys.put(70, "rightIconMax");
      sKeys.put(71, "rightIconSubtitle");
      sKeys.put(72, "rightImage");
      sKeys.put(73, "rightText");
      sKeys.put(74, "rightTextBg");
      sKeys.put(75, "rightTextColor");
      sKeys.put(76, "rightTextName");
      sKeys.put(77, "rtlDirection");
      sKeys.put(78, "sensLevel");
      sKeys.put(79, "showBatteryLoading");
      sKeys.put(80, "showCamouflageStyle");
      // showCheckBox (81) and showCheckbox (82) differ only in one capital letter and are two
      // separate entries. A lookup returns whichever spelling its id names.
      sKeys.put(81, "showCheckBox");
      sKeys.put(82, "showCheckbox");
      sKeys.put(83, "showDevModel");
      sKeys.put(84, "showDeviceSignal");
      sKeys.put(85, "showErr");
      sKeys.put(86, "showHelpIcon");
      sKeys.put(87, "showNext");
      sKeys.put(88, "showNextArrow");
      sKeys.put(89, "showOfflineBg");
      sKeys.put(90, "showOfflineDataTips");
      sKeys.put(91, "showOpenDoorFun");
      sKeys.put(92, "showShareItem");
      sKeys.put(93, "showSignalLoading");
      sKeys.put(94, "showSignalWeakTips");
      sKeys.put(95, "showStatus");
      sKeys.put(96, "signalWeak");
      sKeys.put(97, "spannableString");
      sKeys.put(98, "state");
      sKeys.put(99, "storageStatus");
      sKeys.put(100, "subTitle");
      sKeys.put(101, "subTitleOnline");
      sKeys.put(102, "supportSwitchNetworkType");
      sKeys.put(103, "talkState");
      sKeys.put(104, "time");
      sKeys.put(105, "title");
      sKeys.put(106, "titleBarName");
      sKeys.put(107, "titleColor");
      sKeys.put(108, "titleRightIcon");
      sKeys.put(109, "titleRightImage");
      sKeys.put(110, "titleRightText");
      // viewModel (111) and viewmodel (112) are likewise distinct by case. Together with vm at
      // 114, three separate ids carry view-model-like names.
      sKeys.put(111, "viewModel");
      sKeys.put(112, "viewmodel");
      sKeys.put(113, "visibility");
      // vm at 114 is the last and highest id. The table now holds exactly the 115 entries its
      // capacity was sized for.
      sKeys.put(114, "vm");
    }
  }

  /**
   * Holds the tag string to R.layout id table read by getLayoutId. Each key is the same literal
   * that the matching getDataBinder case compares against. The values are the R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as keys. The table is built the first time getLayoutId reads it
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are Strings. The 111 passed in is an initial capacity
     * hint equal to the number of puts, not a limit on entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Round trip: this key returns R.layout.activity_ai_search_root, INTERNAL_LAYOUT_ID_LOOKUP
      // turns that into 1, and case 1 accepts the same string as its tag.
      sKeys.put("layout/activity_ai_search_root_0", R.layout.activity_ai_search_root);
      sKeys.put("layout/activity_cloud_video_manager_0", R.layout.activity_cloud_video_manager);
      sKeys.put("layout/activity_door_lock_temp_password_management_0", R.layout.activity_door_lock_temp_password_management);
      sKeys.put("layout/cloud_no_data_empty_view_0", R.layout.cloud_no_data_empty_view);
      sKeys.put("layout/custom_tab_text_0", R.layout.custom_tab_text);
      sKeys.put("layout/dialog_fragment_share_to_user_0", R.layout.dialog_fragment_share_to_user);
      sKeys.put("layout/dialog_open_notification_tip_0", R.layout.dialog_open_notification_tip);
      sKeys.put("layout/dialog_private_mode_operate_0", R.layout.dialog_private_mode_operate);
      sKeys.put("layout/dialog_tf_storage_space_0", R.layout.dialog_tf_storage_space);
      sKeys.put("layout/fragment_add_temp_password_0", R.layout.fragment_add_temp_password);
      sKeys.put("layout/fragment_add_temp_password_success_0", R.layout.fragment_add_temp_password_success);
      sKeys.put("layout/fragment_circle_time_password_0", R.layout.fragment_circle_time_password);
      sKeys.put("layout/fragment_cloud_video_manager_0", R.layout.fragment_cloud_video_manager);
      sKeys.put("layout/fragment_device_local_photos_manager_0", R.layout.fragment_device_local_photos_manager);
      sKeys.put("layout/fragment_door_lock_log_detail_0", R.layout.fragment_door_lock_log_detail);
      sKeys.put("layout/fragment_local_photos_0", R.layout.fragment_local_photos);
      sKeys.put("layout/fragment_local_picture_0", R.layout.fragment_local_picture);
      sKeys.put("layout/fragment_local_video_play_0", R.layout.fragment_local_video_play);
      sKeys.put("layout/fragment_once_time_password_0", R.layout.fragment_once_time_password);
      sKeys.put("layout/fragment_photo_manager_0", R.layout.fragment_photo_manager);
      sKeys.put("layout/fragment_smart_lock_cloud_playback_0", R.layout.fragment_smart_lock_cloud_playback);
      sKeys.put("layout/fragment_smart_lock_preview_0", R.layout.fragment_smart_lock_preview);
      sKeys.put("layout/fragment_temp_password_management_home_0", R.layout.fragment_temp_password_management_home);
      sKeys.put("layout/item_temp_password_layout_0", R.layout.item_temp_password_layout);
      sKeys.put("layout/main_item_x35_recording_mode_0", R.layout.main_item_x35_recording_mode);
      sKeys.put("layout/main_item_x35_recording_mode_gv_item_0", R.layout.main_item_x35_recording_mode_gv_item);
      sKeys.put("layout/smart_lock_input_dialog_password_0", R.layout.smart_lock_input_dialog_password);
      sKeys.put("layout/temp_password_empty_view_0", R.layout.temp_password_empty_view);
      sKeys.put("layout/viewholder_common_item_title_0", R.layout.viewholder_common_item_title);
      sKeys.put("layout/viewholder_local_resource_manager_item_0", R.layout.viewholder_local_resource_manager_item);
      sKeys.put("layout/viewholder_manager_record_item_0", R.layout.viewholder_manager_record_item);
      // The x35_main_activity_ keys follow in the same order as their puts in the outer static
      // block. Reading both blocks side by side pairs each tag with its local id, here 32.
      sKeys.put("layout/x35_main_activity_common_list_0", R.layout.x35_main_activity_common_list);
      sKeys.put("layout/x35_main_activity_dev_setting_4g_ble_discover_0", R.layout.x35_main_activity_dev_setting_4g_ble_discover);
      sKeys.put("layout/x35_main_activity_dev_setting_4g_ble_operate_fail_0", R.layout.x35_main_activity_dev_setting_4g_ble_operate_fail);
      sKeys.put("layout/x35_main_activity_dev_setting_ble_guide_0", R.layout.x35_main_activity_dev_setting_ble_guide);
      sKeys.put("layout/x35_main_activity_dev_setting_excel_schedule_0", R.layout.x35_main_activity_dev_setting_excel_schedule);
      sKeys.put("layout/x35_main_activity_door_lock_add_user_0", R.layout.x35_main_activity_door_lock_add_user);
      sKeys.put("layout/x35_main_activity_door_lock_firmware_upgrade_tip_0", R.layout.x35_main_activity_door_lock_firmware_upgrade_tip);
      sKeys.put("layout/x35_main_activity_door_lock_info_0", R.layout.x35_main_activity_door_lock_info);
      sKeys.put("layout/x35_main_activity_door_lock_user_detail_0", R.layout.x35_main_activity_door_lock_user_detail);
      sKeys.put("layout/x35_main_activity_door_lock_user_manage_0", R.layout.x35_main_activity_door_lock_user_manage);
      sKeys.put("layout/x35_main_activity_lan_search_add_0", R.layout.x35_main_activity_lan_search_add);
      sKeys.put("layout/x35_main_activity_night_mode_0", R.layout.x35_main_activity_night_mode);
      sKeys.put("layout/x35_main_activity_setting_privacy_area_0", R.layout.x35_main_activity_setting_privacy_area);
      sKeys.put("layout/x35_main_activity_setting_record_mode_0", R.layout.x35_main_activity_setting_record_mode);
      sKeys.put("layout/x35_main_activity_time_record_schedule_0", R.layout.x35_main_activity_time_record_schedule);
      sKeys.put("layout/x35_main_dev_setting_4g_card_footer_0", R.layout.x35_main_dev_setting_4g_card_footer);
      sKeys.put("layout/x35_main_dev_setting_detect_area_0", R.layout.x35_main_dev_setting_detect_area);
      sKeys.put("layout/x35_main_dev_setting_detect_area_cordon_0", R.layout.x35_main_dev_setting_detect_area_cordon);
      sKeys.put("layout/x35_main_dev_setting_detect_area_pir_0", R.layout.x35_main_dev_setting_detect_area_pir);
      sKeys.put("layout/x35_main_dev_setting_layout_title_bar_0", R.layout.x35_main_dev_setting_layout_title_bar);
      // Chained lookup: getLayoutId("layout/x35_main_device_setting_header_0") returns
      // R.layout.x35_main_device_setting_header, which INTERNAL_LAYOUT_ID_LOOKUP maps to 52, the
      // first device_setting case.
      sKeys.put("layout/x35_main_device_setting_header_0", R.layout.x35_main_device_setting_header);
      sKeys.put("layout/x35_main_device_setting_header_cloud_storage_0", R.layout.x35_main_device_setting_header_cloud_storage);
      sKeys.put("layout/x35_main_device_setting_section_0", R.layout.x35_main_device_setting_section);
      sKeys.put("layout/x35_main_device_setting_section_with_divider_0", R.layout.x35_main_device_setting_section_with_divider);
      sKeys.put("layout/x35_main_dialog_alarm_volume_0", R.layout.x35_main_dialog_alarm_volume);
      sKeys.put("layout/x35_main_dialog_cool_record_setting_0", R.layout.x35_main_dialog_cool_record_setting);
      sKeys.put("layout/x35_main_dialog_delay_record_0", R.layout.x35_main_dialog_delay_record);
      sKeys.put("layout/x35_main_dialog_dev_force_update_tip_0", R.layout.x35_main_dialog_dev_force_update_tip);
      sKeys.put("layout/x35_main_dialog_dev_setting_custom_record_duration_0", R.layout.x35_main_dialog_dev_setting_custom_record_duration);
      sKeys.put("layout/x35_main_dialog_dev_setting_list_0", R.layout.x35_main_dialog_dev_setting_list);
      sKeys.put("layout/x35_main_dialog_dev_setting_obtain_more_permission_guide_0", R.layout.x35_main_dialog_dev_setting_obtain_more_permission_guide);
      sKeys.put("layout/x35_main_dialog_dev_setting_record_duration_0", R.layout.x35_main_dialog_dev_setting_record_duration);
      sKeys.put("layout/x35_main_dialog_dev_setting_record_interval_0", R.layout.x35_main_dialog_dev_setting_record_interval);
      sKeys.put("layout/x35_main_dialog_dev_setting_set_dev_name_0", R.layout.x35_main_dialog_dev_setting_set_dev_name);
      sKeys.put("layout/x35_main_dialog_dev_setting_single_wheel_0", R.layout.x35_main_dialog_dev_setting_single_wheel);
      sKeys.put("layout/x35_main_dialog_energy_consume_tip_0", R.layout.x35_main_dialog_energy_consume_tip);
      sKeys.put("layout/x35_main_dialog_frames_brightness_0", R.layout.x35_main_dialog_frames_brightness);
      sKeys.put("layout/x35_main_dialog_frames_night_node_tips_0", R.layout.x35_main_dialog_frames_night_node_tips);
      sKeys.put("layout/x35_main_dialog_frames_volume_0", R.layout.x35_main_dialog_frames_volume);
      sKeys.put("layout/x35_main_dialog_light_sens_level_0", R.layout.x35_main_dialog_light_sens_level);
      sKeys.put("layout/x35_main_dialog_move_detection_level_setting_0", R.layout.x35_main_dialog_move_detection_level_setting);
      sKeys.put("layout/x35_main_dialog_ptz_adjust_0", R.layout.x35_main_dialog_ptz_adjust);
      sKeys.put("layout/x35_main_dialog_setting_name_0", R.layout.x35_main_dialog_setting_name);
      sKeys.put("layout/x35_main_dialog_space_detail_0", R.layout.x35_main_dialog_space_detail);
      sKeys.put("layout/x35_main_dialog_temp_password_time_type_0", R.layout.x35_main_dialog_temp_password_time_type);
      sKeys.put("layout/x35_main_doorlock_network_setting_header_0", R.layout.x35_main_doorlock_network_setting_header);
      sKeys.put("layout/x35_main_doorlock_setting_header_0", R.layout.x35_main_doorlock_setting_header);
      sKeys.put("layout/x35_main_item_ble_device_foot_0", R.layout.x35_main_item_ble_device_foot);
      // Entries from here to x35_main_item_dev_setting_video_record_mode line up with local ids 80
      // to 98 of the outer table, one key per layout.
      sKeys.put("layout/x35_main_item_dev_setting_alexa_foot_0", R.layout.x35_main_item_dev_setting_alexa_foot);
      sKeys.put("layout/x35_main_item_dev_setting_dialog_select_0", R.layout.x35_main_item_dev_setting_dialog_select);
      sKeys.put("layout/x35_main_item_dev_setting_link_text_0", R.layout.x35_main_item_dev_setting_link_text);
      sKeys.put("layout/x35_main_item_dev_setting_night_mode_check_0", R.layout.x35_main_item_dev_setting_night_mode_check);
      sKeys.put("layout/x35_main_item_dev_setting_night_mode_group_0", R.layout.x35_main_item_dev_setting_night_mode_group);
      sKeys.put("layout/x35_main_item_dev_setting_night_mode_img_0", R.layout.x35_main_item_dev_setting_night_mode_img);
      sKeys.put("layout/x35_main_item_dev_setting_night_mode_normal_0", R.layout.x35_main_item_dev_setting_night_mode_normal);
      sKeys.put("layout/x35_main_item_dev_setting_night_mode_only_img_0", R.layout.x35_main_item_dev_setting_night_mode_only_img);
      sKeys.put("layout/x35_main_item_dev_setting_night_mode_text_0", R.layout.x35_main_item_dev_setting_night_mode_text);
      sKeys.put("layout/x35_main_item_dev_setting_night_mode_text2_0", R.layout.x35_main_item_dev_setting_night_mode_text2);
      sKeys.put("layout/x35_main_item_dev_setting_onekeycall_guide_flyme_0", R.layout.x35_main_item_dev_setting_onekeycall_guide_flyme);
      sKeys.put("layout/x35_main_item_dev_setting_onekeycall_guide_header_0", R.layout.x35_main_item_dev_setting_onekeycall_guide_header);
      sKeys.put("layout/x35_main_item_dev_setting_onekeycall_guide_miui_0", R.layout.x35_main_item_dev_setting_onekeycall_guide_miui);
      sKeys.put("layout/x35_main_item_dev_setting_onekeycall_guide_oppo_0", R.layout.x35_main_item_dev_setting_onekeycall_guide_oppo);
      sKeys.put("layout/x35_main_item_dev_setting_onekeycall_guide_vivo_0", R.layout.x35_main_item_dev_setting_onekeycall_guide_vivo);
      sKeys.put("layout/x35_main_item_dev_setting_seek_bar_0", R.layout.x35_main_item_dev_setting_seek_bar);
      sKeys.put("layout/x35_main_item_dev_setting_select_simple_0", R.layout.x35_main_item_dev_setting_select_simple);
      sKeys.put("layout/x35_main_item_dev_setting_text_copy_0", R.layout.x35_main_item_dev_setting_text_copy);
      sKeys.put("layout/x35_main_item_dev_setting_video_record_mode_0", R.layout.x35_main_item_dev_setting_video_record_mode);
      sKeys.put("layout/x35_main_item_device_delete_foot_0", R.layout.x35_main_item_device_delete_foot);
      sKeys.put("layout/x35_main_item_device_reboot_foot_0", R.layout.x35_main_item_device_reboot_foot);
      sKeys.put("layout/x35_main_item_device_reset_foot_0", R.layout.x35_main_item_device_reset_foot);
      sKeys.put("layout/x35_main_item_device_setting_0", R.layout.x35_main_item_device_setting);
      sKeys.put("layout/x35_main_item_device_setting_check_0", R.layout.x35_main_item_device_setting_check);
      sKeys.put("layout/x35_main_item_device_setting_checkbox_0", R.layout.x35_main_item_device_setting_checkbox);
      sKeys.put("layout/x35_main_item_device_setting_img_title_item_0", R.layout.x35_main_item_device_setting_img_title_item);
      sKeys.put("layout/x35_main_item_device_setting_no_package_0", R.layout.x35_main_item_device_setting_no_package);
      sKeys.put("layout/x35_main_item_device_setting_package_0", R.layout.x35_main_item_device_setting_package);
      sKeys.put("layout/x35_main_item_device_setting_sigle_0", R.layout.x35_main_item_device_setting_sigle);
      sKeys.put("layout/x35_main_item_device_setting_simple_check_0", R.layout.x35_main_item_device_setting_simple_check);
      sKeys.put("layout/x35_main_item_device_timezone_head_0", R.layout.x35_main_item_device_timezone_head);
      // The last of the 111 keys. Its R.layout id maps to local id 111, the final case in
      // getDataBinder.
      sKeys.put("layout/x35_main_item_privacy_area_0", R.layout.x35_main_item_privacy_area);
    }
  }
}
