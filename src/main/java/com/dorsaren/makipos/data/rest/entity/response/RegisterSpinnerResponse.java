/*
 * Names a list of RegisterSpinnerEntity, so its element type survives erasure in the class
 * signature.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.RegisterSpinnerEntity;

import java.util.ArrayList;

public class RegisterSpinnerResponse extends ArrayList<RegisterSpinnerEntity> {
}
