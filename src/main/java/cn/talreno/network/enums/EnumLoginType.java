/*
 * Maps the login-type strings "0", "3" and "4" to constants, and back through value().
 */
package cn.talreno.network.enums;

/**
 * 		LoginType[0:用户名密码,3:手机短信验证,4:项目登录]
 */
public enum EnumLoginType {

	UserName_Password("0"),
	Mobile_Check("3"),
	Project("4");

	private EnumLoginType(String value){
		this.value = value;
	}
	/**
	 * 枚举转换
	 */
	public static EnumLoginType parseToEnum(String type){
		// Strings that match no case, such as "1" or "2", keep the UserName_Password default; a
		// null type throws NullPointerException from the switch.
		EnumLoginType enumLoginType = EnumLoginType.UserName_Password;
		switch (type) {
			case "0":
				enumLoginType = EnumLoginType.UserName_Password;
				break;
			case "3":
				enumLoginType = EnumLoginType.Mobile_Check;
				break;
			case "4":
				enumLoginType = EnumLoginType.Project;
				break;
		}
		return enumLoginType;
	}

	public String value() {
		return value;
	}

	private String value;

}
