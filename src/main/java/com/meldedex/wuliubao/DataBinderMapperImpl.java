/*
 * Maps each of the app's layout resource ids to the binding class that wraps an inflated view of
 * that layout, and answers the reverse lookups a data binding mapper must give. A static table
 * first turns each R.layout id into a dense internal number from 1 to 68. getDataBinder then
 * checks the root view's tag and picks one of two switch methods by that number, in blocks of 50.
 * The binding is built only when the tag equals the expected "layout/<name>_0" string. getLayoutId
 * turns such a tag back into a layout id, convertBrIdToString names a numbered bindable property,
 * and collectDependencies supplies one further mapper.
 */
package com.meldedex.wuliubao;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.meldedex.wuliubao.databinding.ActivityAccreditBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityAddBankCardBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityAddDriverBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityAddDriverResultBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityAddSettleOrderBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityAuditStatusBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityBankCardVerificationCodeBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityBaseBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityBillDetailBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityBindBankCardBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityChangePasswordBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityChangePaymentCodeBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityCommonDriverInformationBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityForgetPasswordBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityIdauthenticationBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityInvitationCodeBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityLaunchBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityLoginBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityMainBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityMessageBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityMoreBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityOutboundBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityQrcodeBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityReceiptBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityRechargeBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityRegisterBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityRichScanBindingImpl;
import com.meldedex.wuliubao.databinding.ActivitySearchSubBankBindingImpl;
import com.meldedex.wuliubao.databinding.ActivitySelectAreaBindingImpl;
import com.meldedex.wuliubao.databinding.ActivitySelectWithdrawDepositWayBindingImpl;
import com.meldedex.wuliubao.databinding.ActivitySetPaymentPasswordBindingImpl;
import com.meldedex.wuliubao.databinding.ActivitySettingBindingImpl;
import com.meldedex.wuliubao.databinding.ActivitySettleAgreementBindingImpl;
import com.meldedex.wuliubao.databinding.ActivitySettleDetailBindingImpl;
import com.meldedex.wuliubao.databinding.ActivitySettleListBindingImpl;
import com.meldedex.wuliubao.databinding.ActivitySettleOrderDetailBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityTransferAccountsBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityTransferResultsBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityTransferToBankCardBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityTransferToWlbAccountsBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityUploadLicenceBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityVerificationCodeBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityWebBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityWithdrawDepositBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityYldz2BindingImpl;
import com.meldedex.wuliubao.databinding.ActivityYldzAgreementBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityYldzBillsBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityYldzBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityYldzNoticeBindingImpl;
import com.meldedex.wuliubao.databinding.ActivityYlwBindingImpl;
import com.meldedex.wuliubao.databinding.DialogBindingSuccessBindingImpl;
import com.meldedex.wuliubao.databinding.DialogSettleBindingImpl;
import com.meldedex.wuliubao.databinding.DialogWlbBindingImpl;
import com.meldedex.wuliubao.databinding.FragmentBillBindingImpl;
import com.meldedex.wuliubao.databinding.FragmentCaptureBindingImpl;
import com.meldedex.wuliubao.databinding.FragmentHomeBindingImpl;
import com.meldedex.wuliubao.databinding.FragmentMineBindingImpl;
import com.meldedex.wuliubao.databinding.ItemCommonDriverInformationBindingImpl;
import com.meldedex.wuliubao.databinding.ItemNewsHomeBindingImpl;
import com.meldedex.wuliubao.databinding.ItemRvBillBindingImpl;
import com.meldedex.wuliubao.databinding.ItemRvBillYldzBindingImpl;
import com.meldedex.wuliubao.databinding.ItemRvMessageBindingImpl;
import com.meldedex.wuliubao.databinding.ItemRvSubBankBindingImpl;
import com.meldedex.wuliubao.databinding.ItemSettleBindingImpl;
import com.meldedex.wuliubao.databinding.ItemSettleListBindingImpl;
import com.meldedex.wuliubao.databinding.PopupwindowConfirmThePaymentBindingImpl;
import com.meldedex.wuliubao.databinding.PopupwindowInputPasswordBindingImpl;
import com.meldedex.wuliubao.databinding.PopupwindowMessageBackgroundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is initialized.
 * Any instance therefore gives the same answers, and each lookup method only reads the shared
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 through 68 with no gaps, one per layout. getDataBinder relies on
   * that, because (number - 1) / 50 picks the switch method. The number 0 is kept free as the
   * lookup's answer for an unknown layout. A new layout takes the next number and needs a case in
   * the switch method for its block.
   */
  private static final int LAYOUT_ACTIVITYACCREDIT = 1;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 2;

  private static final int LAYOUT_ACTIVITYADDDRIVER = 3;

  private static final int LAYOUT_ACTIVITYADDDRIVERRESULT = 4;

  private static final int LAYOUT_ACTIVITYADDSETTLEORDER = 5;

  private static final int LAYOUT_ACTIVITYAUDITSTATUS = 6;

  private static final int LAYOUT_ACTIVITYBANKCARDVERIFICATIONCODE = 7;

  /**
   * Number 8 gets no special treatment: like every entry it is bound only through its own case,
   * with the root tag "layout/activity_base_0".
   */
  private static final int LAYOUT_ACTIVITYBASE = 8;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 9;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPAYMENTCODE = 12;

  private static final int LAYOUT_ACTIVITYCOMMONDRIVERINFORMATION = 13;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYIDAUTHENTICATION = 15;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 16;

  private static final int LAYOUT_ACTIVITYLAUNCH = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMESSAGE = 20;

  private static final int LAYOUT_ACTIVITYMORE = 21;

  private static final int LAYOUT_ACTIVITYOUTBOUND = 22;

  private static final int LAYOUT_ACTIVITYQRCODE = 23;

  private static final int LAYOUT_ACTIVITYRECEIPT = 24;

  private static final int LAYOUT_ACTIVITYRECHARGE = 25;

  private static final int LAYOUT_ACTIVITYREGISTER = 26;

  private static final int LAYOUT_ACTIVITYRICHSCAN = 27;

  private static final int LAYOUT_ACTIVITYSEARCHSUBBANK = 28;

  private static final int LAYOUT_ACTIVITYSELECTAREA = 29;

  private static final int LAYOUT_ACTIVITYSELECTWITHDRAWDEPOSITWAY = 30;

  private static final int LAYOUT_ACTIVITYSETPAYMENTPASSWORD = 31;

  private static final int LAYOUT_ACTIVITYSETTING = 32;

  private static final int LAYOUT_ACTIVITYSETTLEAGREEMENT = 33;

  private static final int LAYOUT_ACTIVITYSETTLEDETAIL = 34;

  private static final int LAYOUT_ACTIVITYSETTLELIST = 35;

  private static final int LAYOUT_ACTIVITYSETTLEORDERDETAIL = 36;

  private static final int LAYOUT_ACTIVITYTRANSFERACCOUNTS = 37;

  private static final int LAYOUT_ACTIVITYTRANSFERRESULTS = 38;

  private static final int LAYOUT_ACTIVITYTRANSFERTOBANKCARD = 39;

  private static final int LAYOUT_ACTIVITYTRANSFERTOWLBACCOUNTS = 40;

  private static final int LAYOUT_ACTIVITYUPLOADLICENCE = 41;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 42;

  private static final int LAYOUT_ACTIVITYWEB = 43;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 44;

  /**
   * activity_yldz and activity_yldz2 are separate resources with separate numbers, 45 and 46, so
   * each gets its own case and tag.
   */
  private static final int LAYOUT_ACTIVITYYLDZ = 45;

  private static final int LAYOUT_ACTIVITYYLDZ2 = 46;

  private static final int LAYOUT_ACTIVITYYLDZAGREEMENT = 47;

  private static final int LAYOUT_ACTIVITYYLDZBILLS = 48;

  private static final int LAYOUT_ACTIVITYYLDZNOTICE = 49;

  /**
   * Number 50 is the last one routed to internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ACTIVITYYLW = 50;

  /**
   * Number 51 starts the second block: (51 - 1) / 50 is 1, so this id and every later one up to
   * 100 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGBINDINGSUCCESS = 51;

  private static final int LAYOUT_DIALOGSETTLE = 52;

  private static final int LAYOUT_DIALOGWLB = 53;

  /**
   * Fragment layouts share the numbering with activities; fragment_bill is 54, so it falls in the
   * second block.
   */
  private static final int LAYOUT_FRAGMENTBILL = 54;

  private static final int LAYOUT_FRAGMENTCAPTURE = 55;

  private static final int LAYOUT_FRAGMENTHOME = 56;

  private static final int LAYOUT_FRAGMENTMINE = 57;

  private static final int LAYOUT_ITEMCOMMONDRIVERINFORMATION = 58;

  private static final int LAYOUT_ITEMNEWSHOME = 59;

  /**
   * item_rv_bill (60) and item_rv_bill_yldz (61) are distinct layouts with distinct tags, even
   * though one name extends the other.
   */
  private static final int LAYOUT_ITEMRVBILL = 60;

  private static final int LAYOUT_ITEMRVBILLYLDZ = 61;

  private static final int LAYOUT_ITEMRVMESSAGE = 62;

  private static final int LAYOUT_ITEMRVSUBBANK = 63;

  private static final int LAYOUT_ITEMSETTLE = 64;

  private static final int LAYOUT_ITEMSETTLELIST = 65;

  private static final int LAYOUT_POPUPWINDOWCONFIRMTHEPAYMENT = 66;

  private static final int LAYOUT_POPUPWINDOWINPUTPASSWORD = 67;

  /**
   * Number 68 is the highest. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys, one slot per layout.
   */
  private static final int LAYOUT_POPUPWINDOWMESSAGEBACKGROUND = 68;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray.get
   * returns 0 for a key that was never put, which is why no internal number is 0. The initial
   * capacity of 68 covers all the puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once, at class initialization, after the field above has been created, because static
    // initializers execute in source order. Each put pairs one layout resource with its number.
    // Putting the same resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_accredit, LAYOUT_ACTIVITYACCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_add_driver, LAYOUT_ACTIVITYADDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_add_driver_result, LAYOUT_ACTIVITYADDDRIVERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_add_settle_order, LAYOUT_ACTIVITYADDSETTLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_audit_status, LAYOUT_ACTIVITYAUDITSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_bank_card_verification_code, LAYOUT_ACTIVITYBANKCARDVERIFICATIONCODE);
    // activity_base maps to 8, so its view is handled by the first switch method, as (8 - 1) / 50
    // is 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_bind_bank_card, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_change_payment_code, LAYOUT_ACTIVITYCHANGEPAYMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_common_driver_information, LAYOUT_ACTIVITYCOMMONDRIVERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_idauthentication, LAYOUT_ACTIVITYIDAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 19, and (19 - 1) / 50 is 0, so its binding is built in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_outbound, LAYOUT_ACTIVITYOUTBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_rich_scan, LAYOUT_ACTIVITYRICHSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_search_sub_bank, LAYOUT_ACTIVITYSEARCHSUBBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_select_area, LAYOUT_ACTIVITYSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_select_withdraw_deposit_way, LAYOUT_ACTIVITYSELECTWITHDRAWDEPOSITWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_set_payment_password, LAYOUT_ACTIVITYSETPAYMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_settle_agreement, LAYOUT_ACTIVITYSETTLEAGREEMENT);
    // Neighbouring settle layouts each get their own number: activity_settle_detail is 34 and
    // activity_settle_list is 35.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_settle_detail, LAYOUT_ACTIVITYSETTLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_settle_list, LAYOUT_ACTIVITYSETTLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_settle_order_detail, LAYOUT_ACTIVITYSETTLEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_transfer_accounts, LAYOUT_ACTIVITYTRANSFERACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_transfer_results, LAYOUT_ACTIVITYTRANSFERRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_transfer_to_bank_card, LAYOUT_ACTIVITYTRANSFERTOBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_transfer_to_wlb_accounts, LAYOUT_ACTIVITYTRANSFERTOWLBACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_upload_licence, LAYOUT_ACTIVITYUPLOADLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    // activity_yldz, activity_yldz2 and the three yldz layouts after them take consecutive numbers
    // 45 to 49, regardless of alphabetical order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_yldz, LAYOUT_ACTIVITYYLDZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_yldz2, LAYOUT_ACTIVITYYLDZ2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_yldz_agreement, LAYOUT_ACTIVITYYLDZAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_yldz_bills, LAYOUT_ACTIVITYYLDZBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_yldz_notice, LAYOUT_ACTIVITYYLDZNOTICE);
    // activity_ylw takes 50, the last number of the first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.activity_ylw, LAYOUT_ACTIVITYYLW);
    // First entry of the second block: dialog_binding_success maps to 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.dialog_binding_success, LAYOUT_DIALOGBINDINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.dialog_settle, LAYOUT_DIALOGSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.dialog_wlb, LAYOUT_DIALOGWLB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.fragment_capture, LAYOUT_FRAGMENTCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // List item layouts start at 58 here; each has a binding class of its own and a case in the
    // second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.item_common_driver_information, LAYOUT_ITEMCOMMONDRIVERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.item_news_home, LAYOUT_ITEMNEWSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.item_rv_bill, LAYOUT_ITEMRVBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.item_rv_bill_yldz, LAYOUT_ITEMRVBILLYLDZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.item_rv_message, LAYOUT_ITEMRVMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.item_rv_sub_bank, LAYOUT_ITEMRVSUBBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.item_settle, LAYOUT_ITEMSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.item_settle_list, LAYOUT_ITEMSETTLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.popupwindow_confirm_the_payment, LAYOUT_POPUPWINDOWCONFIRMTHEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.popupwindow_input_password, LAYOUT_POPUPWINDOWINPUTPASSWORD);
    // Last put: popupwindow_message_background maps to 68, the top of the range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldedex.wuliubao.R.layout.popupwindow_message_background, LAYOUT_POPUPWINDOWMESSAGEBACKGROUND);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * of its layout and builds that layout's binding class from the component and the root view. Any
   * other tag throws IllegalArgumentException, with the received tag in the message. getDataBinder
   * passes a non-null tag, and calling equals on the literal would return false for null anyway.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the compile-time constants above, one per internal number. A number
    // outside 1 to 50 matches no case and falls through to the final return.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCREDIT: {
        // Calling equals on the string literal accepts a tag of any type: a non-String tag, such
        // as an Integer, fails the comparison and reaches the throw below.
        if ("layout/activity_accredit_0".equals(tag)) {
          return new ActivityAccreditBindingImpl(component, view);
        }
        // Reached when the view's tag names another layout. For example, a view tagged
        // "layout/activity_login_0" passed with the activity_accredit id ends here, with that tag
        // in the message.
        throw new IllegalArgumentException("The tag for activity_accredit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBANKCARD: {
        if ("layout/activity_add_bank_card_0".equals(tag)) {
          return new ActivityAddBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDRIVER: {
        if ("layout/activity_add_driver_0".equals(tag)) {
          return new ActivityAddDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDRIVERRESULT: {
        if ("layout/activity_add_driver_result_0".equals(tag)) {
          return new ActivityAddDriverResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_driver_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSETTLEORDER: {
        // The tag must match the full resource name, so "layout/activity_add_settle_order_0" is
        // accepted here and nothing shorter or longer.
        if ("layout/activity_add_settle_order_0".equals(tag)) {
          return new ActivityAddSettleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_settle_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITSTATUS: {
        if ("layout/activity_audit_status_0".equals(tag)) {
          return new ActivityAuditStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDVERIFICATIONCODE: {
        if ("layout/activity_bank_card_verification_code_0".equals(tag)) {
          return new ActivityBankCardVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_verification_code is invalid. Received: " + tag);
      }
      // The tag must be exactly "layout/activity_base_0". A view from a different resource passed
      // with this layout id is rejected rather than wrapped in the wrong binding.
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAIL: {
        if ("layout/activity_bill_detail_0".equals(tag)) {
          return new ActivityBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDBANKCARD: {
        if ("layout/activity_bind_bank_card_0".equals(tag)) {
          return new ActivityBindBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPAYMENTCODE: {
        if ("layout/activity_change_payment_code_0".equals(tag)) {
          return new ActivityChangePaymentCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_payment_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONDRIVERINFORMATION: {
        if ("layout/activity_common_driver_information_0".equals(tag)) {
          return new ActivityCommonDriverInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_driver_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDAUTHENTICATION: {
        if ("layout/activity_idauthentication_0".equals(tag)) {
          return new ActivityIdauthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idauthentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONCODE: {
        if ("layout/activity_invitation_code_0".equals(tag)) {
          return new ActivityInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder with R.layout.activity_main finds 19, and (19 - 1) / 50 is 0,
      // so this case builds ActivityMainBindingImpl when the tag is "layout/activity_main_0". A
      // tag of "layout/activity_login_0" instead throws "The tag for activity_main is invalid.
      // Received: layout/activity_login_0".
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORE: {
        if ("layout/activity_more_0".equals(tag)) {
          return new ActivityMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTBOUND: {
        if ("layout/activity_outbound_0".equals(tag)) {
          return new ActivityOutboundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outbound is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new ActivityQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPT: {
        if ("layout/activity_receipt_0".equals(tag)) {
          return new ActivityReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        // Every case returns or throws inside its own braces, so no case falls into the next one.
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRICHSCAN: {
        if ("layout/activity_rich_scan_0".equals(tag)) {
          return new ActivityRichScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rich_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHSUBBANK: {
        if ("layout/activity_search_sub_bank_0".equals(tag)) {
          return new ActivitySearchSubBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_sub_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTAREA: {
        if ("layout/activity_select_area_0".equals(tag)) {
          return new ActivitySelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTWITHDRAWDEPOSITWAY: {
        if ("layout/activity_select_withdraw_deposit_way_0".equals(tag)) {
          return new ActivitySelectWithdrawDepositWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_withdraw_deposit_way is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAYMENTPASSWORD: {
        if ("layout/activity_set_payment_password_0".equals(tag)) {
          return new ActivitySetPaymentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_payment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEAGREEMENT: {
        if ("layout/activity_settle_agreement_0".equals(tag)) {
          return new ActivitySettleAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEDETAIL: {
        if ("layout/activity_settle_detail_0".equals(tag)) {
          return new ActivitySettleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLELIST: {
        if ("layout/activity_settle_list_0".equals(tag)) {
          return new ActivitySettleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEORDERDETAIL: {
        if ("layout/activity_settle_order_detail_0".equals(tag)) {
          return new ActivitySettleOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_order_detail is invalid. Received: " + tag);
      }
      // Each transfer layout has its own tag, so a view from activity_transfer_results passed with
      // this id throws here.
      case  LAYOUT_ACTIVITYTRANSFERACCOUNTS: {
        if ("layout/activity_transfer_accounts_0".equals(tag)) {
          return new ActivityTransferAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERRESULTS: {
        if ("layout/activity_transfer_results_0".equals(tag)) {
          return new ActivityTransferResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERTOBANKCARD: {
        if ("layout/activity_transfer_to_bank_card_0".equals(tag)) {
          return new ActivityTransferToBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERTOWLBACCOUNTS: {
        if ("layout/activity_transfer_to_wlb_accounts_0".equals(tag)) {
          return new ActivityTransferToWlbAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_wlb_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADLICENCE: {
        if ("layout/activity_upload_licence_0".equals(tag)) {
          return new ActivityUploadLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_licence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new ActivityVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      // As in every case, the new binding receives both the component and the view; this method
      // keeps no reference to either.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
        if ("layout/activity_withdraw_deposit_0".equals(tag)) {
          return new ActivityWithdrawDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
      }
      // activity_yldz shares a prefix with the next four layouts, so only whole-string equality
      // tells them apart. "layout/activity_yldz2_0" is a mismatch here and throws.
      case  LAYOUT_ACTIVITYYLDZ: {
        if ("layout/activity_yldz_0".equals(tag)) {
          return new ActivityYldzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yldz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYLDZ2: {
        if ("layout/activity_yldz2_0".equals(tag)) {
          return new ActivityYldz2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yldz2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYLDZAGREEMENT: {
        if ("layout/activity_yldz_agreement_0".equals(tag)) {
          return new ActivityYldzAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yldz_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYLDZBILLS: {
        if ("layout/activity_yldz_bills_0".equals(tag)) {
          return new ActivityYldzBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yldz_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYLDZNOTICE: {
        if ("layout/activity_yldz_notice_0".equals(tag)) {
          return new ActivityYldzNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yldz_notice is invalid. Received: " + tag);
      }
      // Last case of this block, number 50. The next number, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYYLW: {
        if ("layout/activity_ylw_0".equals(tag)) {
          return new ActivityYlwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ylw is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number with no case in this switch; getDataBinder then returns
    // this null to its own caller.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 68: the dialog, fragment, list item and popup
   * layouts. It uses the same exact-tag rule and throws the same IllegalArgumentException on a
   * mismatch as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder would also route numbers 69 to 100 here; with no case for them, the method
    // returns null.
    switch(internalId) {
      // Worked path: R.layout.dialog_binding_success maps to 51, and (51 - 1) / 50 is 1, so
      // getDataBinder calls this method. A view tagged "layout/dialog_binding_success_0" then gets
      // a DialogBindingSuccessBindingImpl.
      case  LAYOUT_DIALOGBINDINGSUCCESS: {
        if ("layout/dialog_binding_success_0".equals(tag)) {
          return new DialogBindingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_binding_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTLE: {
        if ("layout/dialog_settle_0".equals(tag)) {
          return new DialogSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWLB: {
        if ("layout/dialog_wlb_0".equals(tag)) {
          return new DialogWlbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wlb is invalid. Received: " + tag);
      }
      // Fragment layouts are checked the same way as activities: only the root view tag
      // "layout/fragment_bill_0" is accepted for this id.
      case  LAYOUT_FRAGMENTBILL: {
        if ("layout/fragment_bill_0".equals(tag)) {
          return new FragmentBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAPTURE: {
        if ("layout/fragment_capture_0".equals(tag)) {
          return new FragmentCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONDRIVERINFORMATION: {
        if ("layout/item_common_driver_information_0".equals(tag)) {
          return new ItemCommonDriverInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_driver_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSHOME: {
        if ("layout/item_news_home_0".equals(tag)) {
          return new ItemNewsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_home is invalid. Received: " + tag);
      }
      // item_rv_bill and item_rv_bill_yldz have distinct numbers and tags. A view of one passed
      // with the other's id throws rather than binding.
      case  LAYOUT_ITEMRVBILL: {
        if ("layout/item_rv_bill_0".equals(tag)) {
          return new ItemRvBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVBILLYLDZ: {
        if ("layout/item_rv_bill_yldz_0".equals(tag)) {
          return new ItemRvBillYldzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_bill_yldz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMESSAGE: {
        if ("layout/item_rv_message_0".equals(tag)) {
          return new ItemRvMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSUBBANK: {
        if ("layout/item_rv_sub_bank_0".equals(tag)) {
          return new ItemRvSubBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_sub_bank is invalid. Received: " + tag);
      }
      // item_settle and item_settle_list likewise differ only by suffix, and each tag is compared
      // in full.
      case  LAYOUT_ITEMSETTLE: {
        if ("layout/item_settle_0".equals(tag)) {
          return new ItemSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTLELIST: {
        if ("layout/item_settle_list_0".equals(tag)) {
          return new ItemSettleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settle_list is invalid. Received: " + tag);
      }
      // Popup layouts follow the same rule: the tag "layout/popupwindow_confirm_the_payment_0"
      // must match exactly.
      case  LAYOUT_POPUPWINDOWCONFIRMTHEPAYMENT: {
        if ("layout/popupwindow_confirm_the_payment_0".equals(tag)) {
          return new PopupwindowConfirmThePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_confirm_the_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWINPUTPASSWORD: {
        if ("layout/popupwindow_input_password_0".equals(tag)) {
          return new PopupwindowInputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_input_password is invalid. Received: " + tag);
      }
      // Highest number, 68: (68 - 1) / 50 is 1, so it still lands in this method.
      case  LAYOUT_POPUPWINDOWMESSAGEBACKGROUND: {
        if ("layout/popupwindow_message_background_0".equals(tag)) {
          return new PopupwindowMessageBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_message_background is invalid. Received: " + tag);
      }
    }
    // Null for a number this switch does not list, which getDataBinder passes on to its caller.
    return null;
  }

  /**
   * Wraps one inflated root view of a known layout in its binding. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag on the view, and hands off to the switch
   * method for the number's block of 50. It returns null when the layout is not in the table and
   * throws RuntimeException when the view has no tag. The IllegalArgumentException for a wrong tag
   * propagates to the caller.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put, such as the id of a layout with no binding here, comes
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check is how an unknown layout is told apart; it skips all tag handling and
    // goes straight to the null return.
    if(localizedLayoutId > 0) {
      // The root view's tag is the value each case compares against, so it is read once and passed
      // down.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag cannot be checked against its expected tag string,
        // so the call fails here before any switch method runs.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: (1 - 1) / 50 and (50 - 1) / 50 are both 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 give 1; the current table stops at 68. A block of 2 or more would
        // match neither case and end in the null return below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a binding whose layout has several root views; it reads the tag from the first
   * view only. Its switch lists no ids, so every call that passes the empty-array and tag checks
   * returns null for any layout in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for a known layout. An unknown layoutId returns null even when the first
        // view has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so control always leaves it and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into its layout resource id through InnerLayoutIdLookup. Only the
   * exact "layout/<name>_0" strings in that map are known; a null or unrecognised tag gives 0. For
   * example, "layout/dialog_settle_0" returns R.layout.dialog_settle, while
   * "layout/dialog_settle_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without initializing
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first use here initializes the nested class and fills its map, so the 68 string keys are
    // built only once a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag not in the map is turned
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property by its numeric id, using the fixed table in InnerBrLookup. For
   * example, 9 gives "viewModel" and 0 gives "_all". An id outside 0 to 13, such as 14 or -1,
   * gives null, because SparseArray.get returns null for a key that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the nested class and its table are created on the first call, not
    // when this mapper is created.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that can answer for layouts and ids this one does not know. There is
   * exactly one: a new instance of the base adapters mapper from the data binding library, created
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a numeric property id to its property name. Keeping it in a nested class means the table
   * is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Fourteen entries, 0 through 13, are put below; any other key reads as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", the data binding entry that stands for every property at once. Ids 1 to 13
      // each name one property.
      sKeys.put(0, "_all");
      sKeys.put(1, "licence");
      sKeys.put(2, "isBindedBankCard");
      sKeys.put(3, "subBank");
      sKeys.put(4, "bill");
      sKeys.put(5, "message");
      sKeys.put(6, "type");
      sKeys.put(7, "driverInfo");
      sKeys.put(8, "balance");
      // Lookup example: convertBrIdToString(9) returns "viewModel".
      sKeys.put(9, "viewModel");
      sKeys.put(10, "bills");
      sKeys.put(11, "user");
      sKeys.put(12, "account");
      // The highest id is 13. Each id is put once, so no later put overwrites an earlier one.
      sKeys.put(13, "info");
    }
  }

  /**
   * Maps a tag string to a layout resource id, the reverse of what getDataBinder checks. Its keys
   * are the same 68 strings the switch cases compare against, so a tag accepted there is also
   * found by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with initial capacity 68, one entry per layout. Keys match by String.equals, so case
     * and the "_0" suffix must be exact.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key is "layout/" plus the resource name plus "_0", and each value is that resource's
      // R.layout id. A layout added to the switch methods needs a matching line here for
      // getLayoutId to find it.
      sKeys.put("layout/activity_accredit_0", com.meldedex.wuliubao.R.layout.activity_accredit);
      sKeys.put("layout/activity_add_bank_card_0", com.meldedex.wuliubao.R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_add_driver_0", com.meldedex.wuliubao.R.layout.activity_add_driver);
      sKeys.put("layout/activity_add_driver_result_0", com.meldedex.wuliubao.R.layout.activity_add_driver_result);
      sKeys.put("layout/activity_add_settle_order_0", com.meldedex.wuliubao.R.layout.activity_add_settle_order);
      sKeys.put("layout/activity_audit_status_0", com.meldedex.wuliubao.R.layout.activity_audit_status);
      sKeys.put("layout/activity_bank_card_verification_code_0", com.meldedex.wuliubao.R.layout.activity_bank_card_verification_code);
      sKeys.put("layout/activity_base_0", com.meldedex.wuliubao.R.layout.activity_base);
      sKeys.put("layout/activity_bill_detail_0", com.meldedex.wuliubao.R.layout.activity_bill_detail);
      sKeys.put("layout/activity_bind_bank_card_0", com.meldedex.wuliubao.R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_change_password_0", com.meldedex.wuliubao.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_payment_code_0", com.meldedex.wuliubao.R.layout.activity_change_payment_code);
      sKeys.put("layout/activity_common_driver_information_0", com.meldedex.wuliubao.R.layout.activity_common_driver_information);
      sKeys.put("layout/activity_forget_password_0", com.meldedex.wuliubao.R.layout.activity_forget_password);
      sKeys.put("layout/activity_idauthentication_0", com.meldedex.wuliubao.R.layout.activity_idauthentication);
      sKeys.put("layout/activity_invitation_code_0", com.meldedex.wuliubao.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_launch_0", com.meldedex.wuliubao.R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", com.meldedex.wuliubao.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.meldedex.wuliubao.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.meldedex.wuliubao.R.layout.activity_message);
      sKeys.put("layout/activity_more_0", com.meldedex.wuliubao.R.layout.activity_more);
      sKeys.put("layout/activity_outbound_0", com.meldedex.wuliubao.R.layout.activity_outbound);
      sKeys.put("layout/activity_qrcode_0", com.meldedex.wuliubao.R.layout.activity_qrcode);
      sKeys.put("layout/activity_receipt_0", com.meldedex.wuliubao.R.layout.activity_receipt);
      sKeys.put("layout/activity_recharge_0", com.meldedex.wuliubao.R.layout.activity_recharge);
      sKeys.put("layout/activity_register_0", com.meldedex.wuliubao.R.layout.activity_register);
      sKeys.put("layout/activity_rich_scan_0", com.meldedex.wuliubao.R.layout.activity_rich_scan);
      sKeys.put("layout/activity_search_sub_bank_0", com.meldedex.wuliubao.R.layout.activity_search_sub_bank);
      sKeys.put("layout/activity_select_area_0", com.meldedex.wuliubao.R.layout.activity_select_area);
      sKeys.put("layout/activity_select_withdraw_deposit_way_0", com.meldedex.wuliubao.R.layout.activity_select_withdraw_deposit_way);
      sKeys.put("layout/activity_set_payment_password_0", com.meldedex.wuliubao.R.layout.activity_set_payment_password);
      sKeys.put("layout/activity_setting_0", com.meldedex.wuliubao.R.layout.activity_setting);
      sKeys.put("layout/activity_settle_agreement_0", com.meldedex.wuliubao.R.layout.activity_settle_agreement);
      sKeys.put("layout/activity_settle_detail_0", com.meldedex.wuliubao.R.layout.activity_settle_detail);
      sKeys.put("layout/activity_settle_list_0", com.meldedex.wuliubao.R.layout.activity_settle_list);
      sKeys.put("layout/activity_settle_order_detail_0", com.meldedex.wuliubao.R.layout.activity_settle_order_detail);
      sKeys.put("layout/activity_transfer_accounts_0", com.meldedex.wuliubao.R.layout.activity_transfer_accounts);
      sKeys.put("layout/activity_transfer_results_0", com.meldedex.wuliubao.R.layout.activity_transfer_results);
      sKeys.put("layout/activity_transfer_to_bank_card_0", com.meldedex.wuliubao.R.layout.activity_transfer_to_bank_card);
      sKeys.put("layout/activity_transfer_to_wlb_accounts_0", com.meldedex.wuliubao.R.layout.activity_transfer_to_wlb_accounts);
      sKeys.put("layout/activity_upload_licence_0", com.meldedex.wuliubao.R.layout.activity_upload_licence);
      sKeys.put("layout/activity_verification_code_0", com.meldedex.wuliubao.R.layout.activity_verification_code);
      sKeys.put("layout/activity_web_0", com.meldedex.wuliubao.R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_deposit_0", com.meldedex.wuliubao.R.layout.activity_withdraw_deposit);
      sKeys.put("layout/activity_yldz_0", com.meldedex.wuliubao.R.layout.activity_yldz);
      // The yldz2 key sits among the yldz keys; the map does not depend on order, only on the
      // exact string.
      sKeys.put("layout/activity_yldz2_0", com.meldedex.wuliubao.R.layout.activity_yldz2);
      sKeys.put("layout/activity_yldz_agreement_0", com.meldedex.wuliubao.R.layout.activity_yldz_agreement);
      sKeys.put("layout/activity_yldz_bills_0", com.meldedex.wuliubao.R.layout.activity_yldz_bills);
      sKeys.put("layout/activity_yldz_notice_0", com.meldedex.wuliubao.R.layout.activity_yldz_notice);
      sKeys.put("layout/activity_ylw_0", com.meldedex.wuliubao.R.layout.activity_ylw);
      // The second-block layouts appear here too, so getLayoutId covers all 68 tags regardless of
      // which switch method builds the binding.
      sKeys.put("layout/dialog_binding_success_0", com.meldedex.wuliubao.R.layout.dialog_binding_success);
      sKeys.put("layout/dialog_settle_0", com.meldedex.wuliubao.R.layout.dialog_settle);
      sKeys.put("layout/dialog_wlb_0", com.meldedex.wuliubao.R.layout.dialog_wlb);
      sKeys.put("layout/fragment_bill_0", com.meldedex.wuliubao.R.layout.fragment_bill);
      sKeys.put("layout/fragment_capture_0", com.meldedex.wuliubao.R.layout.fragment_capture);
      sKeys.put("layout/fragment_home_0", com.meldedex.wuliubao.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.meldedex.wuliubao.R.layout.fragment_mine);
      sKeys.put("layout/item_common_driver_information_0", com.meldedex.wuliubao.R.layout.item_common_driver_information);
      sKeys.put("layout/item_news_home_0", com.meldedex.wuliubao.R.layout.item_news_home);
      sKeys.put("layout/item_rv_bill_0", com.meldedex.wuliubao.R.layout.item_rv_bill);
      sKeys.put("layout/item_rv_bill_yldz_0", com.meldedex.wuliubao.R.layout.item_rv_bill_yldz);
      sKeys.put("layout/item_rv_message_0", com.meldedex.wuliubao.R.layout.item_rv_message);
      sKeys.put("layout/item_rv_sub_bank_0", com.meldedex.wuliubao.R.layout.item_rv_sub_bank);
      sKeys.put("layout/item_settle_0", com.meldedex.wuliubao.R.layout.item_settle);
      sKeys.put("layout/item_settle_list_0", com.meldedex.wuliubao.R.layout.item_settle_list);
      sKeys.put("layout/popupwindow_confirm_the_payment_0", com.meldedex.wuliubao.R.layout.popupwindow_confirm_the_payment);
      sKeys.put("layout/popupwindow_input_password_0", com.meldedex.wuliubao.R.layout.popupwindow_input_password);
      // Last of the 68 entries, matching the highest internal number, 68, in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/popupwindow_message_background_0", com.meldedex.wuliubao.R.layout.popupwindow_message_background);
    }
  }
}
