/*
 * Collects a driver's name, ID number, phone, receiving address and invoice title, then passes
 * them on to UploadLicenceActivity. When the starting intent carries a serialized DriverInfo under
 * "driverInfo", the form is prefilled and that driver's id is forwarded as "did". The address is
 * made of two parts: an area chosen in a three-level province/city/district picker and a free-text
 * detail. The view model is given this activity as its listener and delivers the area tree to
 * getAreaInfo, which fills the picker. A result code of 1 from the upload screen closes this form
 * too.
 */
package com.meldedex.wuliubao.ui.settle;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.AreaInfo;
import com.meldedex.wuliubao.bean.DriverInfo;
import com.meldedex.wuliubao.bean.DriverLicence;
import com.meldedex.wuliubao.databinding.ActivityAddDriverBinding;
import com.meldedex.wuliubao.utils.KeyBoardUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.AddDriverListener;
import com.meldedex.wuliubao.viewmodel.AddDriverViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddDriverActivity extends BaseActivity<ActivityAddDriverBinding>implements AddDriverListener{

    private OptionsPickerView mAddressPickerView;
    /**
     * Set in getAreaInfo and read by the picker's select callback to turn the chosen indexes back
     * into names.
     */
    private AreaInfo mAreaInfo;

    /**
     * Result code that, when returned by the screen started from click, makes this screen finish
     * as well.
     */
    private final int RESULT_CODE_OK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("添加司机信息");
        initData();
    }

    private void initData() {
        initPickers();
        // Area data comes back through getAreaInfo on this activity, which is passed in as the
        // listener.
        new AddDriverViewModel(this).getAreaInfo();

        // Present only when an existing driver is being edited; for a new driver it is null and
        // the fields stay empty.
        DriverInfo driverInfo  =(DriverInfo) getIntent().getSerializableExtra("driverInfo");
        if(driverInfo!=null){
            mChildBinding.etName.setText(driverInfo.getRealName());
            mChildBinding.etIDNum.setText(driverInfo.getIdentifyNum());
            mChildBinding.etPhone.setText(driverInfo.getPhoneNum());
            // The stored address has the form area + "_" + detail, as built in click. Split with
            // limit 2, so "AB_C_D" gives area "AB" and detail "C_D". Without any underscore,
            // neither address field is filled.
            if(driverInfo.getRecvTicketAddr().contains("_")){
                mChildBinding.tvAddress.setText(driverInfo.getRecvTicketAddr().split("_", 2)[0]);
                mChildBinding.etAddressDetail.setText(driverInfo.getRecvTicketAddr().split("_", 2)[1]);
            }
            mChildBinding.etInvoiceTitle.setText(driverInfo.getInvoiceTitle());
        }
    }

    private void initPickers() {
        mAddressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indexes are positions in the province, city and district lists passed
                // to setPicker. The names are joined with no separator, so province "X", city "Y"
                // and district "Z" show as "XYZ".
                mChildBinding.tvAddress.setText(mAreaInfo.getProvince().get(options1).getName()+ mAreaInfo.getProvince().get(options1).getCity().get(options2).getName()
                        + mAreaInfo.getProvince().get(options1).getCity().get(options2).getDistrict().get(options3).getName());
            }
        }).setTitleText("开户行所在地")//标题文字
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

    }

    public void click(View view) {
        switch (view.getId()){
            case R.id.layout_address:
                // Hides the keyboard so it does not cover the picker.
                KeyBoardUtils.closeKeybord(mChildBinding.etAddressDetail,this);
                mAddressPickerView.show();
                break;
            case R.id.btn_next:
                String name = mChildBinding.etName.getText().toString().trim();
                String idNum = mChildBinding.etIDNum.getText().toString().trim();
                String phone = mChildBinding.etPhone.getText().toString().trim();
                String address = mChildBinding.tvAddress.getText().toString().trim();
                String addressDetail = mChildBinding.etAddressDetail.getText().toString().trim();
                String invoiceTitle = mChildBinding.etInvoiceTitle.getText().toString().trim();

                // All six fields are required after trimming, so input made only of spaces counts
                // as empty and the screen stays put.
                if(TextUtils.isEmpty(name)||TextUtils.isEmpty(idNum)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(address)
                        ||TextUtils.isEmpty(addressDetail)||TextUtils.isEmpty(invoiceTitle)){
                    Utils.showToast("请将信息填写完整");
                    return;
                }

                Intent intent = new Intent(AddDriverActivity.this,UploadLicenceActivity.class);
                intent.putExtra("name",name);
                intent.putExtra("idNum",idNum);
                intent.putExtra("phone",phone);
                // Joined with "_" so that initData can split it back into area and detail when
                // editing.
                intent.putExtra("address",address+"_"+addressDetail);
                intent.putExtra("invoiceTitle",invoiceTitle);
                // When editing, the driver's id is also sent as "did".
                DriverInfo driverInfo  =(DriverInfo) getIntent().getSerializableExtra("driverInfo");
                if(driverInfo!=null){
                    intent.putExtra("did",driverInfo.getId());
                }
                // onActivityResult checks only the result code, not this request code 0.
                startActivityForResult(intent,0);

                break;
            case R.id.layout_agreement:
                // Opens the agreement document in whichever app handles ACTION_VIEW for this URL.
                Uri uri = Uri.parse("http://server.example/DriverAdmin/DownloadLetterOfAuthForShippingSrv?ItemName=物流承运结算服务委托协议书.docx");
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_driver;
    }

    @Override
    public void getAreaInfo(AreaInfo areaInfo) {
        mAreaInfo = areaInfo;

        List<List<AreaInfo.ProvinceBean.CityBean>> cityList = new ArrayList<>(); //该集合用于存储市级数据
        List<List<List<AreaInfo.ProvinceBean.CityBean.DistrictBean>>> districtList = new ArrayList<>(); //该集合用于存储区级数据
        // Builds parallel nested lists: cityList[i] holds the cities of province i, and
        // districtList[i][j] holds the districts of city j in province i. This matches the index
        // shape setPicker and onOptionsSelect rely on.
        for(AreaInfo.ProvinceBean provinceBean:areaInfo.getProvince()){
            List<AreaInfo.ProvinceBean.CityBean> cities = new ArrayList<>();
            List<List<AreaInfo.ProvinceBean.CityBean.DistrictBean>> cityDistricts = new ArrayList<>();
            for(AreaInfo.ProvinceBean.CityBean city:provinceBean.getCity()){
                cities.add(city);
                List<AreaInfo.ProvinceBean.CityBean.DistrictBean> districts = new ArrayList<>();
                for(AreaInfo.ProvinceBean.CityBean.DistrictBean district:city.getDistrict()){
                    districts.add(district);
                }
                cityDistricts.add(districts);
            }
            cityList.add(cities);
            districtList.add(cityDistricts);
        }
        //三级联动效果
        mAddressPickerView.setPicker(areaInfo.getProvince(), cityList, districtList);

    }

    /**
     * Left empty, since this screen uses only the area callback of the listener.
     */
    @Override
    public void getDriverLicenceList(List<DriverLicence> driverLicenceList) {

    }

    @Override
    public void uploadLicenceSuccess() {

    }

    @Override
    public void uploadLicenceFail() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of 1 from the upload flow also finishes this form, so the user goes back past
        // it.
        if(resultCode==RESULT_CODE_OK){
            finish();
        }
    }
}
