package com.cytalia.personalmsg;

import com.cytalia.zhanghu.ZhangHuMsg;

/** The customer record shown on the profile tab; same shape as the account record. */
public class PersonalBean extends ZhangHuMsg {
}
