package cn.talreno.network.enums.Sign;

/**
 * 请求签名算法 (TESeal.setEncrypt): rsa signs with the private key given as the secret, hmacSha256
 * with the project_secret.
 */
public enum EnumAlgorithm {
    rsa,
    hmacSha256
}
