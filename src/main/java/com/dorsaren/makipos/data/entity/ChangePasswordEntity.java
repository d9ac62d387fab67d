/*
 * Mutable user record with id, name, email, token and device token, admin and active flags as
 * ints, company id, and timestamps as strings. Field names are snake_case and the accessors keep
 * that spelling, as in getCompany_id and setFlag_active. Each accessor reads or writes one field
 * with no checks.
 */
package com.dorsaren.makipos.data.entity;

public class ChangePasswordEntity {

  private int id;
  private String name;
  private String email;
  private String token;
  /**
   * token and token_device are separate strings; nothing here ties one to the other.
   */
  private String token_device;
  /**
   * flag_admin and flag_active are ints rather than booleans, and this class places no limit on
   * their values.
   */
  private int flag_admin;
  private int company_id;
  private int flag_active;
  /**
   * Timestamps stay as strings; delete_at is null unless set.
   */
  private String updated_at;
  private String created_at;
  private String delete_at;

  public int getCompany_id() {
    return company_id;
  }

  public String getCreated_at() {
    return created_at;
  }

  public String getDelete_at() {
    return delete_at;
  }

  public String getEmail() {
    return email;
  }

  public int getFlag_active() {
    return flag_active;
  }

  public int getFlag_admin() {
    return flag_admin;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getToken() {
    return token;
  }

  public String getToken_device() {
    return token_device;
  }

  public String getUpdated_at() {
    return updated_at;
  }

  public void setCompany_id(int company_id) {
    this.company_id = company_id;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  public void setDelete_at(String delete_at) {
    this.delete_at = delete_at;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFlag_active(int flag_active) {
    this.flag_active = flag_active;
  }

  public void setFlag_admin(int flag_admin) {
    this.flag_admin = flag_admin;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setToken_device(String token_device) {
    this.token_device = token_device;
  }

  public void setUpdated_at(String updated_at) {
    this.updated_at = updated_at;
  }
}
