package cn.talreno.esign.tsignlivenesssdk.enums;

/**
 * 服务器选择: 0 正式服务器, 1 测试服务器, 2 模拟服务器.
 */
public enum EnumServer {
    official,
    test,
    simulation
}
