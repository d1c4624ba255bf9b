/*
 * Builds and runs the person table query, adding a WHERE condition only for each search field the
 * user filled in. Bind names in the conditions match the PersonSearchFormData properties, so
 * SQL.select takes its values straight from the filter. Rows come back as Object arrays in the
 * column order of the select.
 */
package evtaVik.server.evtaVik.services.outline;

import org.eclipse.scout.commons.NumberUtility;
import org.eclipse.scout.commons.StringUtility;
import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.rt.server.services.common.jdbc.SQL;
import org.eclipse.scout.service.AbstractService;

import evtaVik.shared.evtaVik.services.outline.IStandardOutlineService;
import evtaVik.shared.evtaVik.services.process.PersonSearchFormData;

public class StandardOutlineService extends AbstractService implements IStandardOutlineService {

  @Override
  public Object[][] getPersonTableData(PersonSearchFormData filter) throws ProcessingException {
    // create sql select depending on given filter
    StringBuilder select = new StringBuilder();
    // The column order here is the row layout callers receive: number, full name, first name, last
    // name, birth, income, salutation, description, company.
    select.append("SELECT PERSON_NR, ");
    // Full name is built in SQL, e.g. "Anna" and "Berg" give "Anna Berg".
    select.append("       FIRST_NAME||' '||LAST_NAME, ");
    select.append("       FIRST_NAME, ");
    select.append("       LAST_NAME, ");
    select.append("       EVT_BIRTH, ");
    select.append("       INCOME, ");
    select.append("       SALUTATION_UID, ");
    select.append("       DESCRIPTION, ");
    select.append("       COMPANY_NR ");
    select.append("FROM   PERSON ");
    // 1=1 lets every optional condition below begin with AND.
    select.append("WHERE  1=1 ");
    if (StringUtility.hasText(filter.getFirstName().getValue())) {
      // Prefix match ignoring case, so "an" finds "Anna" and "ANDREAS".
      select.append(" AND UPPER(FIRST_NAME) LIKE UPPER(:firstName)||'%'");
    }
    if (StringUtility.hasText(filter.getLastName().getValue())) {
      select.append(" AND UPPER(LAST_NAME) LIKE UPPER(:lastName)||'%'");
    }
    // Null becomes 0 through nvl, so an empty or zero lower bound adds no condition.
    if (NumberUtility.nvl(filter.getIncomeBoxFrom().getValue(), 0d) > 0) {
      select.append(" AND (INCOME >= :incomeBoxFrom)");
    }
    if (NumberUtility.nvl(filter.getIncomeBoxTo().getValue(), 0d) > 0) {
      select.append(" AND (INCOME <= :incomeBoxTo)");
    }
    // Salutation 0 or null means no salutation filter.
    if (NumberUtility.nvl(filter.getSalutation().getValue(), 0) > 0) {
      select.append(" AND SALUTATION_UID = :salutation");
    }
    // Date bounds are checked only for null, unlike the numeric ones.
    if (filter.getBirthDateBoxFrom().getValue() != null) {
      select.append(" AND EVT_BIRTH >= :birthDateBoxFrom");
    }
    if (filter.getBirthDateBoxTo().getValue() != null) {
      select.append(" AND EVT_BIRTH <= :birthDateBoxTo");
    }
    // Binds come from the filter's fields, so each added :name needs a matching form field.
    return SQL.select(select.toString(), filter);
  }

}
