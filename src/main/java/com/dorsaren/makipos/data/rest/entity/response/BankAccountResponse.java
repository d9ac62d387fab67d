/*
 * Concrete list of BankAccount whose element class stays readable at runtime.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.BankAccount;

import java.util.ArrayList;

public class BankAccountResponse extends ArrayList<BankAccount> {
}
