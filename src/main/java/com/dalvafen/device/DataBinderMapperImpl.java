/*
 * Maps layout resource ids and view tags to generated binding classes for the seventeen layouts of
 * this module. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1
 * to 17. The switch in getDataBinder then picks the binding class by that number, and the root
 * view's tag must match the tag string for that layout. getLayoutId runs the other way, from tag
 * string to layout id, via InnerLayoutIdLookup, and convertBrIdToString turns a property id into
 * its name via InnerBrLookup. All tables are static, filled once in class initializers and only
 * read afterwards.
 */
package com.dalvafen.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvafen.device.databinding.ActivityCheckSignalBindingImpl;
import com.dalvafen.device.databinding.ActivityPirExplainGuideBindingImpl;
import com.dalvafen.device.databinding.ActivityShareToFamilyGuideBindingImpl;
import com.dalvafen.device.databinding.DeviceActivityCheckDeviceLocationBindingImpl;
import com.dalvafen.device.databinding.DeviceActivityScanQrCodeGuideBindingImpl;
import com.dalvafen.device.databinding.DeviceDialogAddDeviceErrorBindingImpl;
import com.dalvafen.device.databinding.DeviceDialogQuitAddingDeviceBindingImpl;
import com.dalvafen.device.databinding.DeviceDialogScanBleDeviceBindingImpl;
import com.dalvafen.device.databinding.DeviceDialogX35BleListBindingImpl;
import com.dalvafen.device.databinding.DeviceDialogX35BleListOdmBindingImpl;
import com.dalvafen.device.databinding.DeviceDialogX35OpenBltBindingImpl;
import com.dalvafen.device.databinding.DeviceDialogX35WifiListBindingImpl;
import com.dalvafen.device.databinding.DialogLayoutFindBleDeviceGuideBindingImpl;
import com.dalvafen.device.databinding.DialogNearbyEquipmentPermissionBindingImpl;
import com.dalvafen.device.databinding.FragmentShareToFamilyBindingImpl;
import com.dalvafen.device.databinding.FragmentShareToFamilyByQrBindingImpl;
import com.dalvafen.device.databinding.X35MainActivityCommonGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. Every method reads only static tables, so one instance
 * behaves the same as any other and the methods can be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as a layout this class does not know.
   */
  private static final int LAYOUT_ACTIVITYCHECKSIGNAL = 1;

  private static final int LAYOUT_ACTIVITYPIREXPLAINGUIDE = 2;

  private static final int LAYOUT_ACTIVITYSHARETOFAMILYGUIDE = 3;

  private static final int LAYOUT_DEVICEACTIVITYCHECKDEVICELOCATION = 4;

  private static final int LAYOUT_DEVICEACTIVITYSCANQRCODEGUIDE = 5;

  private static final int LAYOUT_DEVICEDIALOGADDDEVICEERROR = 6;

  private static final int LAYOUT_DEVICEDIALOGQUITADDINGDEVICE = 7;

  private static final int LAYOUT_DEVICEDIALOGSCANBLEDEVICE = 8;

  private static final int LAYOUT_DEVICEDIALOGX35BLELIST = 9;

  private static final int LAYOUT_DEVICEDIALOGX35BLELISTODM = 10;

  private static final int LAYOUT_DEVICEDIALOGX35OPENBLT = 11;

  private static final int LAYOUT_DEVICEDIALOGX35WIFILIST = 12;

  private static final int LAYOUT_DIALOGLAYOUTFINDBLEDEVICEGUIDE = 13;

  private static final int LAYOUT_DIALOGNEARBYEQUIPMENTPERMISSION = 14;

  private static final int LAYOUT_FRAGMENTSHARETOFAMILY = 15;

  private static final int LAYOUT_FRAGMENTSHARETOFAMILYBYQR = 16;

  private static final int LAYOUT_X35MAINACTIVITYCOMMONGUIDE = 17;

  /**
   * Maps each R.layout id of this module to its local number and is sized for its 17 entries. The
   * switch in getDataBinder needs one case for each value put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_signal, LAYOUT_ACTIVITYCHECKSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pir_explain_guide, LAYOUT_ACTIVITYPIREXPLAINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_to_family_guide, LAYOUT_ACTIVITYSHARETOFAMILYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_activity_check_device_location, LAYOUT_DEVICEACTIVITYCHECKDEVICELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_activity_scan_qr_code_guide, LAYOUT_DEVICEACTIVITYSCANQRCODEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_add_device_error, LAYOUT_DEVICEDIALOGADDDEVICEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_quit_adding_device, LAYOUT_DEVICEDIALOGQUITADDINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_scan_ble_device, LAYOUT_DEVICEDIALOGSCANBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_x35_ble_list, LAYOUT_DEVICEDIALOGX35BLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_x35_ble_list_odm, LAYOUT_DEVICEDIALOGX35BLELISTODM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_x35_open_blt, LAYOUT_DEVICEDIALOGX35OPENBLT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_dialog_x35_wifi_list, LAYOUT_DEVICEDIALOGX35WIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_find_ble_device_guide, LAYOUT_DIALOGLAYOUTFINDBLEDEVICEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nearby_equipment_permission, LAYOUT_DIALOGNEARBYEQUIPMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_to_family, LAYOUT_FRAGMENTSHARETOFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_to_family_by_qr, LAYOUT_FRAGMENTSHARETOFAMILYBYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x35_main_activity_common_guide, LAYOUT_X35MAINACTIVITYCOMMONGUIDE);
  }

  /**
   * Builds the binding for a view inflated from one of this module's layouts. Layout ids outside
   * the table return null without touching the view. For a known id, the view's tag must be
   * non-null and equal that layout's tag string, or an exception is thrown. For example, the id of
   * device_dialog_x35_wifi_list gives local 12, and with the tag
   * layout/device_dialog_x35_wifi_list_0 the result is a new DeviceDialogX35WifiListBindingImpl
   * over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so a view with no tag passed with a foreign
      // layout id still gets null rather than the RuntimeException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no known id reaches the final return. A
      // value put in the table with no case here would fall through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKSIGNAL: {
          if("layout/activity_check_signal_0".equals(tag)) {
            return new ActivityCheckSignalBindingImpl(component, view);
          }
          // A tag that is present but names another layout, or carries a suffix other than _0,
          // throws an IllegalArgumentException whose message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_check_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIREXPLAINGUIDE: {
          if("layout/activity_pir_explain_guide_0".equals(tag)) {
            return new ActivityPirExplainGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pir_explain_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARETOFAMILYGUIDE: {
          if("layout/activity_share_to_family_guide_0".equals(tag)) {
            return new ActivityShareToFamilyGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_to_family_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYCHECKDEVICELOCATION: {
          if("layout/device_activity_check_device_location_0".equals(tag)) {
            return new DeviceActivityCheckDeviceLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_check_device_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEACTIVITYSCANQRCODEGUIDE: {
          if("layout/device_activity_scan_qr_code_guide_0".equals(tag)) {
            return new DeviceActivityScanQrCodeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_scan_qr_code_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEDIALOGADDDEVICEERROR: {
          if("layout/device_dialog_add_device_error_0".equals(tag)) {
            return new DeviceDialogAddDeviceErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_dialog_add_device_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEDIALOGQUITADDINGDEVICE: {
          if("layout/device_dialog_quit_adding_device_0".equals(tag)) {
            return new DeviceDialogQuitAddingDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_dialog_quit_adding_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEDIALOGSCANBLEDEVICE: {
          if("layout/device_dialog_scan_ble_device_0".equals(tag)) {
            return new DeviceDialogScanBleDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_dialog_scan_ble_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEDIALOGX35BLELIST: {
          if("layout/device_dialog_x35_ble_list_0".equals(tag)) {
            return new DeviceDialogX35BleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_dialog_x35_ble_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEDIALOGX35BLELISTODM: {
          if("layout/device_dialog_x35_ble_list_odm_0".equals(tag)) {
            return new DeviceDialogX35BleListOdmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_dialog_x35_ble_list_odm is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEDIALOGX35OPENBLT: {
          if("layout/device_dialog_x35_open_blt_0".equals(tag)) {
            return new DeviceDialogX35OpenBltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_dialog_x35_open_blt is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEDIALOGX35WIFILIST: {
          if("layout/device_dialog_x35_wifi_list_0".equals(tag)) {
            return new DeviceDialogX35WifiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_dialog_x35_wifi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTFINDBLEDEVICEGUIDE: {
          if("layout/dialog_layout_find_ble_device_guide_0".equals(tag)) {
            return new DialogLayoutFindBleDeviceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_find_ble_device_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEARBYEQUIPMENTPERMISSION: {
          if("layout/dialog_nearby_equipment_permission_0".equals(tag)) {
            return new DialogNearbyEquipmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nearby_equipment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARETOFAMILY: {
          if("layout/fragment_share_to_family_0".equals(tag)) {
            return new FragmentShareToFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_to_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARETOFAMILYBYQR: {
          if("layout/fragment_share_to_family_by_qr_0".equals(tag)) {
            return new FragmentShareToFamilyByQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_to_family_by_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_X35MAINACTIVITYCOMMONGUIDE: {
          if("layout/x35_main_activity_common_guide_0".equals(tag)) {
            return new X35MainActivityCommonGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x35_main_activity_common_guide is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each switch case
    // returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once.
   * For a known layout id, a null tag on the first view throws. Every other input also returns
   * null, because no layout here has a case in this variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id through InnerLayoutIdLookup. Both a null tag
   * and a string not in the table give 0, so 0 is the miss value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is unboxed only after the null check; unboxing a missing entry
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name through InnerBrLookup: 0 gives _all and 1 gives viewModel.
   * SparseArray.get returns null for any other id, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other modules, starting with the androidx base adapters mapper, so
   * layouts and ids those modules own can be resolved alongside this one. Each call builds a new
   * list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nordatra.base.log.DataBinderMapperImpl());
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    result.add(new com.bravora.commonutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table read by convertBrIdToString. As a nested class, it is
   * initialized on first use of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The reverse of the switch in getDataBinder: it maps tag strings to R.layout ids for the same
   * 17 layouts and is read by getLayoutId. Each key must equal the tag string tested in the
   * matching case, or getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // For example, the key layout/activity_check_signal_0 returns
      // R.layout.activity_check_signal, which INTERNAL_LAYOUT_ID_LOOKUP maps to local number 1.
      sKeys.put("layout/activity_check_signal_0", R.layout.activity_check_signal);
      sKeys.put("layout/activity_pir_explain_guide_0", R.layout.activity_pir_explain_guide);
      sKeys.put("layout/activity_share_to_family_guide_0", R.layout.activity_share_to_family_guide);
      sKeys.put("layout/device_activity_check_device_location_0", R.layout.device_activity_check_device_location);
      sKeys.put("layout/device_activity_scan_qr_code_guide_0", R.layout.device_activity_scan_qr_code_guide);
      sKeys.put("layout/device_dialog_add_device_error_0", R.layout.device_dialog_add_device_error);
      sKeys.put("layout/device_dialog_quit_adding_device_0", R.layout.device_dialog_quit_adding_device);
      sKeys.put("layout/device_dialog_scan_ble_device_0", R.layout.device_dialog_scan_ble_device);
      sKeys.put("layout/device_dialog_x35_ble_list_0", R.layout.device_dialog_x35_ble_list);
      sKeys.put("layout/device_dialog_x35_ble_list_odm_0", R.layout.device_dialog_x35_ble_list_odm);
      sKeys.put("layout/device_dialog_x35_open_blt_0", R.layout.device_dialog_x35_open_blt);
      sKeys.put("layout/device_dialog_x35_wifi_list_0", R.layout.device_dialog_x35_wifi_list);
      sKeys.put("layout/dialog_layout_find_ble_device_guide_0", R.layout.dialog_layout_find_ble_device_guide);
      sKeys.put("layout/dialog_nearby_equipment_permission_0", R.layout.dialog_nearby_equipment_permission);
      sKeys.put("layout/fragment_share_to_family_0", R.layout.fragment_share_to_family);
      sKeys.put("layout/fragment_share_to_family_by_qr_0", R.layout.fragment_share_to_family_by_qr);
      sKeys.put("layout/x35_main_activity_common_guide_0", R.layout.x35_main_activity_common_guide);
    }
  }
}
