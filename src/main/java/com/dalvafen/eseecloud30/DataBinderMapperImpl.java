/*
 * Connects this module to the data-binding runtime, which asks it for layout bindings, for layout
 * ids from tags and for the names of BR ids. The module has no layouts of its own: the layout
 * tables are empty, so both getDataBinder overloads return null and getLayoutId returns 0. The
 * runtime then relies on the mappers that collectDependencies returns to supply the actual
 * bindings. convertBrIdToString is the one real lookup, turning an id from BR into its name
 * through InnerBrLookup.
 */
package com.dalvafen.eseecloud30;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is created empty. SparseIntArray.get returns 0 for a missing key, so every lookup in
   * it yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // An unknown layout id gives 0, which fails the > 0 test, so control goes straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returning null means this mapper does not own the layout. The merged data-binding mapper
    // then tries the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // Exits early for a null or empty array, before views[0] could throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout made of several root views, only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 and does not throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 112 gives "viewmodel",
    // while 115 or -1 gives null, and the result goes to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below, so the list does not need to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each dependency mapper is created fresh on every call. They are added in a fixed order: the
    // base adapters first, then the modules in package-name order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chunhui.moduleperson.DataBinderMapperImpl());
    result.add(new com.nordatra.base.log.DataBinderMapperImpl());
    result.add(new com.dalvafen.device.DataBinderMapperImpl());
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    result.add(new com.bravora.commonutils.DataBinderMapperImpl());
    result.add(new com.bravora.modulemain.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is loaded only the first time convertBrIdToString reads sKeys. Its static
   * block then fills the table once. The keys and names must stay identical to the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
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
      sKeys.put(39, "isDoorbellCall");
      sKeys.put(40, "isShowCamouflageStyle");
      sKeys.put(41, "item");
      sKeys.put(42, "key");
      sKeys.put(43, "level");
      sKeys.put(44, "model");
      sKeys.put(45, "networkRemind");
      sKeys.put(46, "networkType4G");
      sKeys.put(47, "networkType4GTag");
      sKeys.put(48, "networkTypeAuto");
      sKeys.put(49, "networkTypeAutoTag");
      sKeys.put(50, "networkTypeWiFi");
      sKeys.put(51, "networkTypeWifiTag");
      sKeys.put(52, "onClickAdd");
      sKeys.put(53, "onClickCancel");
      sKeys.put(54, "onClickConfirm");
      sKeys.put(55, "onProgressChanged");
      sKeys.put(56, "onStopTrackingTouch");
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
      sKeys.put(111, "viewModel");
      sKeys.put(112, "viewmodel");
      sKeys.put(113, "visibility");
      sKeys.put(114, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map is empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
