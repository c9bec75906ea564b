package com.evdero.yiwancheng;

import com.evretor.HuoQudiagnosisRecordsBean;

/** One diagnosis record of an order (yuyuedanzhenduanUrl); same shape as HuoQudiagnosisRecordsBean. */
public class DingdanDetailsBeanZhenduan extends HuoQudiagnosisRecordsBean {
}
