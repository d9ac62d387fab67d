/*
 * A concrete ArrayList of RequirementEntity whose element type reflection can recover.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.RequirementEntity;

import java.util.ArrayList;

public class RequirementResponse extends ArrayList<RequirementEntity> {
}
