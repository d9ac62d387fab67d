package com.dorsaren.makipos.data.rest.entity.raw;

/**
 * One file assigned to a requirement, as sent by RequirementApi.uploadRequirementFiles. Nothing
 * builds one yet.
 */
public class AssignmentFileRaw {
}
