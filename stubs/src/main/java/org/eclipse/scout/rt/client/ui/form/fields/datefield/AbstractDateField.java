// Stand-in for the Eclipse Scout 3.x runtime.
package org.eclipse.scout.rt.client.ui.form.fields.datefield;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.rt.client.ui.form.fields.AbstractValueField;

public abstract class AbstractDateField extends AbstractValueField<Date> {

  @Override
  protected Date parseValue(String text) {
    try {
      // A fixed yyyy-MM-dd pattern is used here, while Scout's date field follows the locale's
      // date format.
      return new SimpleDateFormat("yyyy-MM-dd").parse(text);
    }
    catch (ParseException e) {
      throw new ProcessingException("not a date (yyyy-MM-dd): " + text);
    }
  }

  @Override
  public String getDisplayText() {
    return getValue() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(getValue());
  }
}
