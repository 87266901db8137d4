/*
 * Maps integer sign-type codes 0 to 2 to constants, and back through value().
 */
package cn.talreno.network.enums;

/**
  签署方式独立签署等
 */
public enum EnumSignType {

	SignerSign (0),//签署人本人签
	OnlyReceive (1),//只接收
	SequenceSign (2);// 按顺序签发
	
	private EnumSignType(int value){
		this.value = value;
	}
	/**
	 * Codes outside 0 to 2 reach the empty default branch and return SignerSign, so
	 * parseToEnum(5).value() is 0.
	 */
	public static EnumSignType parseToEnum(int method){
		EnumSignType enumSignType = EnumSignType.SignerSign;
		switch (method) {
		case 0:
			enumSignType = EnumSignType.SignerSign;
			break;
		case 1:
			enumSignType = EnumSignType.OnlyReceive;
			break;
		case 2:
			enumSignType = EnumSignType.SequenceSign;
			break;

		default:
			break;
		}
		return enumSignType;
	}
	public int value() {
		return value;
	}
	
	private int value;
}
