/*
 * Defines the icon names the application can refer to, as string constants on a subclass of
 * Scout's AbstractIcons. Each constant holds a lowercase key that follows the constant's own name,
 * such as "eye" for Eye or "users3_preferences" for Users3_preferences. Code uses these constants
 * instead of literal strings, so a key is changed in one place.
 */
package evtaVik.shared.evtaVik;

import org.eclipse.scout.rt.shared.AbstractIcons;

public class Icons extends AbstractIcons {

  /**
   * Kept fixed so the serialized form of the class stays compatible.
   */
  private static final long serialVersionUID = 1L;
  /**
   * General purpose icons for viewing, branding, messages and status.
   */
  public static final String Eye = "eye";
  public static final String EclipseScout = "eclipse_scout";
  public static final String About = "about";
  public static final String Check = "check";
  public static final String Delete2 = "delete2";
  public static final String Error = "error";
  public static final String Flash = "flash";
  public static final String Forbidden = "forbidden";
  public static final String Help2 = "help2";
  public static final String Information = "information";
  /**
   * Single person icons, some combined with an action or device such as add, lock or telephone.
   */
  public static final String User_headphones = "user_headphones";
  public static final String User_headset = "user_headset";
  public static final String User1_add = "user1_add";
  public static final String User1_back = "user1_back";
  public static final String User1_delete = "user1_delete";
  public static final String User1_earth = "user1_earth";
  public static final String User1_find = "user1_find";
  public static final String User1_information = "user1_information";
  public static final String User1_into = "user1_into";
  public static final String User1_lock = "user1_lock";
  public static final String User1_message = "user1_message";
  public static final String User1_mobilephone = "user1_mobilephone";
  public static final String User1_monitor = "user1_monitor";
  public static final String User1_new = "user1_new";
  public static final String User1_preferences = "user1_preferences";
  public static final String User1_refresh = "user1_refresh";
  public static final String User1_telephone = "user1_telephone";
  public static final String User1_time = "user1_time";
  public static final String User1_view = "user1_view";
  /**
   * Plain person and group icons without an added symbol.
   */
  public static final String User1 = "user1";
  public static final String User2 = "user2";
  public static final String User3 = "user3";
  /**
   * Group icons, some combined with an action such as back or into.
   */
  public static final String Users_back = "users_back";
  public static final String Users_family = "users_family";
  public static final String Users_into = "users_into";
  public static final String Users1 = "users1";
  public static final String Users2 = "users2";
  public static final String Users3 = "users3";
  public static final String Users4 = "users4";
  public static final String Users3_preferences = "users3_preferences";
}
