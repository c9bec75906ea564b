package com.cytalia.register;

import com.example.appyouzhen.fragment.PwdBean;

/** Answer to the registration request; wodeRegisterActivity toasts by code (4000-4057). */
public class RegisTerBeanSuccess extends PwdBean {
}
