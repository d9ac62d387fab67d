package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A kind of person document (DNI, RUC, ...) from the session catalog. flagLegal 1 marks a legal
 * person; the configuration holds the document types it may be used with and the checks on its
 * number.
 */
public class TypePersonEntity implements Serializable {
    private int id;
    private String name;
    private String code;
    private int flagLegal;
    private Configuration configuration;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getFlagLegal() {
        return flagLegal;
    }

    public void setFlagLegal(int flagLegal) {
        this.flagLegal = flagLegal;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public static class Configuration implements Serializable {
        /** Codes of the sale documents (FAC, BOL, NTV, ...) this person type may receive */
        private List<String> typeDocuments;
        private Validations validations;

        public List<String> getTypeDocuments() {
            return typeDocuments;
        }

        public void setTypeDocuments(List<String> typeDocuments) {
            this.typeDocuments = typeDocuments;
        }

        public Validations getValidations() {
            return validations;
        }

        public void setValidations(Validations validations) {
            this.validations = validations;
        }
    }

    /** Length limits of the document number; inputType ALPHANUMERIC allows letters. */
    public static class Validations implements Serializable {
        private int maxLength;
        private int minLength;
        private String inputType;

        public int getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public int getMinLength() {
            return minLength;
        }

        public void setMinLength(int minLength) {
            this.minLength = minLength;
        }

        public String getInputType() {
            return inputType;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }
    }
}
