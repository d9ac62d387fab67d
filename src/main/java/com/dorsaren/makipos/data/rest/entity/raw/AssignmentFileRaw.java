package com.dorsaren.makipos.data.rest.entity.raw;

/**
 * One file assigned to a requirement, as sent by RequirementApi.uploadRequirementFiles: the uploaded file's name and
 * where it lies, its file type and the observation typed with it.
 */
public class AssignmentFileRaw {
    private final String name;
    private final String url;
    private final Integer typeFileId;
    private final String observation;

    public AssignmentFileRaw(String name, String url, Integer typeFileId, String observation) {
        this.name = name;
        this.url = url;
        this.typeFileId = typeFileId;
        this.observation = observation;
    }
}
