/*
 * Declares the salutation code type with two codes, Mr and Mrs, whose ids are the values stored in
 * PERSON.SALUTATION_UID; each code's text comes from the Texts bundle under its own key.
 */
package evtaVik.shared.evtaVik.services.code;

import org.eclipse.scout.commons.annotations.Order;
import org.eclipse.scout.rt.shared.services.common.code.AbstractCode;
import org.eclipse.scout.rt.shared.services.common.code.AbstractCodeType;

import evtaVik.shared.evtaVik.Texts;

public class SalutationCodeType extends AbstractCodeType<Long> {
  public static final Long ID = 50000L;

  @Override
  public Long getId() {
    return ID;
  }

  /**
   * Order 10 puts Mr before Mrs (order 20) among the type's codes.
   */
  @Order(10.0)
  public static class MrCode extends AbstractCode<Long> {
    public static final Long ID = 50001L;

    @Override
    protected String getConfiguredText() {
      return Texts.get("Mr");
    }

    @Override
    public Long getId() {
      return ID;
    }
  }

  @Order(20.0)
  public static class MrsCode extends AbstractCode<Long> {
    public static final Long ID = 50002L;

    @Override
    protected String getConfiguredText() {
      return Texts.get("Mrs");
    }

    @Override
    public Long getId() {
      return ID;
    }
  }
}
