package evtaVik.shared.evtaVik;

import java.util.ResourceBundle;

/**
 * Texts of the application, from the bundle resources/texts/Texts.properties.
 */
public final class Texts {
  private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("resources.texts.Texts");

  private Texts() {
  }

  public static String get(String key) {
    // Throws MissingResourceException when the bundle has no such key, for example a misspelt text
    // name.
    return BUNDLE.getString(key);
  }
}
