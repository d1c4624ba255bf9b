/*
 * Lists persons in a searchable table page. Rows come from the standard outline service, filtered
 * by the PersonSearchForm data, and every row opens a PersonNodePage. Row and cell decoration set
 * icons by salutation and income. Context menus create, edit or delete persons through PersonForm
 * and the person process service, reloading the page after a change. Column accessors look columns
 * up by class, which is how the menus read the hidden person number and outline columns of the
 * selected rows.
 */
package evtaVik.client.evtaVik.ui.desktop.outlines.pages;

import org.eclipse.scout.commons.annotations.Order;
import org.eclipse.scout.commons.exception.ProcessingException;
import org.eclipse.scout.rt.client.ui.action.menu.AbstractMenu;
import org.eclipse.scout.rt.client.ui.basic.cell.Cell;
import org.eclipse.scout.rt.client.ui.basic.table.AbstractTable;
import org.eclipse.scout.rt.client.ui.basic.table.ITableRow;
import org.eclipse.scout.rt.client.ui.basic.table.columns.AbstractDateColumn;
import org.eclipse.scout.rt.client.ui.basic.table.columns.AbstractDoubleColumn;
import org.eclipse.scout.rt.client.ui.basic.table.columns.AbstractIntegerColumn;
import org.eclipse.scout.rt.client.ui.basic.table.columns.AbstractSmartColumn;
import org.eclipse.scout.rt.client.ui.basic.table.columns.AbstractStringColumn;
import org.eclipse.scout.rt.client.ui.desktop.outline.pages.AbstractPageWithTable;
import org.eclipse.scout.rt.client.ui.desktop.outline.pages.IPage;
import org.eclipse.scout.rt.client.ui.desktop.outline.pages.ISearchForm;
import org.eclipse.scout.rt.client.ui.messagebox.MessageBox;
import org.eclipse.scout.rt.shared.services.common.code.ICodeType;
import org.eclipse.scout.rt.shared.services.common.jdbc.SearchFilter;
import org.eclipse.scout.rt.shared.services.lookup.LookupCall;
import org.eclipse.scout.service.SERVICES;

import evtaVik.client.evtaVik.ui.forms.PersonForm;
import evtaVik.client.evtaVik.ui.searchforms.PersonSearchForm;
import evtaVik.shared.evtaVik.Texts;
import evtaVik.shared.evtaVik.services.code.SalutationCodeType;
import evtaVik.shared.evtaVik.services.lookup.CompanyLookupCall;
import evtaVik.shared.evtaVik.services.outline.IStandardOutlineService;
import evtaVik.shared.evtaVik.services.process.IPersonProcessService;
import evtaVik.shared.evtaVik.services.process.PersonSearchFormData;

public class PersonTablePage extends AbstractPageWithTable<PersonTablePage.Table> {

  @Override
  public String getConfiguredTitle() {
    return Texts.get("Personen");
  }

  @Override
  protected String getConfiguredIconId() {
    return "folder";
  }

  @Override
  protected Object[][] execLoadTableData(SearchFilter searchFilter) throws ProcessingException {
    IStandardOutlineService serv = SERVICES.getService(IStandardOutlineService.class);
    // The search filter's form data is cast to PersonSearchFormData, which matches because
    // getConfiguredSearchForm names PersonSearchForm. Each returned Object[] is one row, and its
    // cells map to the columns in @Order order, from PersonNrColumn first to CompanyColumn last.
    return serv.getPersonTableData((PersonSearchFormData) searchFilter.getFormData());
  }

  @Override
  public Class<? extends ISearchForm> getConfiguredSearchForm() {
    return PersonSearchForm.class;
  }

  @Override
  public IPage execCreateChildPage(ITableRow row) throws ProcessingException {
    // Every row gets a new PersonNodePage; the row itself is not read.
    return new PersonNodePage();
  }

  @Order(10.0)
  public class Table extends AbstractTable {

    @Override
    protected String getConfiguredDefaultIconId() {
      // Default icon for rows; execDecorateRow below sets each row's icon explicitly.
      return "user2";
    }

    @Override
    protected void execDecorateRow(ITableRow row) throws ProcessingException {
      // The null check must come first, since equals would fail on an empty salutation. Mrs
      // switches the row icon to "user3".
      if (getSalutationColumn().getValue(row) != null
          && getSalutationColumn().getValue(row).equals(SalutationCodeType.MrsCode.ID)) {
        row.setIconId("user3");
      }
      else {
        // The else branch resets the icon to user2, so a row whose salutation is no longer Mrs
        // does not keep user3.
        row.setIconId("user2");
      }
    }
    public PersonNrColumn getPersonNrColumn() {
      // Each accessor searches the column set by class on every call; nothing is cached.
      return getColumnSet().getColumnByClass(PersonNrColumn.class);
    }

    public OutlineColumn getOutlineColumn() {
      return getColumnSet().getColumnByClass(OutlineColumn.class);
    }

    public FirstNameColumn getFirstNameColumn() {
      return getColumnSet().getColumnByClass(FirstNameColumn.class);
    }

    public LastNameColumn getLastNameColumn() {
      return getColumnSet().getColumnByClass(LastNameColumn.class);
    }

    public BirthDateColumn getBirthDateColumn() {
      return getColumnSet().getColumnByClass(BirthDateColumn.class);
    }

    public IncomeColumn getIncomeColumn() {
      return getColumnSet().getColumnByClass(IncomeColumn.class);
    }

    public SalutationColumn getSalutationColumn() {
      return getColumnSet().getColumnByClass(SalutationColumn.class);
    }

    public DescriptionColumn getDescriptionColumn() {
      return getColumnSet().getColumnByClass(DescriptionColumn.class);
    }

    public CompanyColumn getCompanyColumn() {
      return getColumnSet().getColumnByClass(CompanyColumn.class);
    }

    @Order(10.0)
    public class PersonNrColumn extends AbstractIntegerColumn {
      @Override
      protected boolean getConfiguredVisible() {
        return false;
      }

      @Override
      protected boolean getConfiguredDisplayable() {
        return false;
      }

    }

    @Order(20.0)
    public class OutlineColumn extends AbstractStringColumn {
      @Override
      protected boolean getConfiguredVisible() {
        return false;
      }

      @Override
      protected boolean getConfiguredSummary() {
        return true;
      }

      @Override
      protected boolean getConfiguredDisplayable() {
        return false;
      }
    }

    @Order(30.0)
    public class FirstNameColumn extends AbstractStringColumn {

      @Override
      public String getConfiguredHeaderText() {
        return Texts.get("FirstName");
      }

      @Override
      protected int getConfiguredWidth() {
        return 100;
      }
    }

    @Order(40.0)
    public class LastNameColumn extends AbstractStringColumn {
      @Override
      protected String getConfiguredHeaderText() {
        return Texts.get("LastName");
      }

      @Override
      protected int getConfiguredWidth() {
        return 100;
      }

      @Override
      protected int getConfiguredSortIndex() {
        // This is the only column here with a sort index, so rows are sorted by last name.
        return 1;
      }

      @Override
      protected String getConfiguredBackgroundColor() {
        // Background colour given as a hex RGB string.
        return "FFFF00";
      }
    }

    @Order(50.0)
    public class BirthDateColumn extends AbstractDateColumn {
      @Override
      public String getConfiguredHeaderText() {
        return Texts.get("Birthdate");
      }

      @Override
      protected int getConfiguredWidth() {
        return 100;
      }

    }

    @Order(60.0)
    public class IncomeColumn extends AbstractDoubleColumn {

      @Override
      public String getConfiguredHeaderText() {
        return Texts.get("Income");
      }

      @Override
      protected void execDecorateCell(Cell cell, ITableRow row) throws ProcessingException {
        // Null is checked first because getValue returns a Double, and unboxing null in the
        // comparison would throw. For example, 1500.0 gets the check icon, while 1000.0 or null
        // gets none.
        if (getValue(row) != null) {
          if (getValue(row) > 1000) {
            cell.setIconId("check");
          }
        }
        // The base decoration runs for every cell, whether or not an icon was set.
        super.execDecorateCell(cell, row);
      }

      @Override
      protected int getConfiguredWidth() {
        return 100;
      }
    }

    @Order(70.0)
    public class SalutationColumn extends AbstractSmartColumn<Long> {

      @Override
      public String getConfiguredHeaderText() {
        return Texts.get("Salutation");
      }

      @Override
      protected int getConfiguredWidth() {
        return 120;
      }

      @Override
      protected Class<? extends ICodeType> getConfiguredCodeType() {
        return SalutationCodeType.class;
      }
    }

    @Order(80.0)
    public class DescriptionColumn extends AbstractStringColumn {
      @Override
      protected String getConfiguredHeaderText() {
        return Texts.get("Description");
      }

      @Override
      protected int getConfiguredWidth() {
        return 200;
      }
    }

    @Order(90.0)
    public class CompanyColumn extends AbstractSmartColumn<Long> {
      @Override
      public String getConfiguredHeaderText() {
        return Texts.get("Company");
      }

      @Override
      protected int getConfiguredWidth() {
        return 140;
      }

      @Override
      protected Class<? extends LookupCall> getConfiguredLookupCall() {
        // Company ids are turned into display text by CompanyLookupCall.
        return CompanyLookupCall.class;
      }
    }

    @Order(10.0)
    public class NewButtonMenu extends AbstractMenu {

      @Override
      public String getConfiguredText() {
        return Texts.get("NewButton");
      }

      @Override
      protected boolean getConfiguredNonSelectionAction() {
        return true;
      }

      @Override
      protected boolean getConfiguredEmptySpaceAction() {
        return true;
      }

      @Override
      public void execAction() throws ProcessingException {
        PersonForm f = new PersonForm();
        f.startNew();
        // waitFor blocks until the form closes, so isFormStored tells whether the user saved; the
        // page reloads only in that case.
        f.waitFor();
        if (f.isFormStored()) {
          reloadPage();
        }
      }

    }

    @Order(20.0)
    public class EditMenu extends AbstractMenu {
      @Override
      public String getConfiguredText() {
        return Texts.get("EditMenu");
      }

      @Override
      public void execAction() throws ProcessingException {
        PersonForm f = new PersonForm();
        // The selected row's person number is set before startModify, so the form opens for that
        // person.
        f.setPersonNr(getPersonNrColumn().getSelectedValue());
        f.startModify();
        f.waitFor();
        if (f.isFormStored()) {
          reloadPage();
        }
      }
    }

    @Order(30.0)
    public class DeleteMenu extends AbstractMenu {

      /**
       * Lets the menu run on several selected rows at once.
       */
      @Override
      protected boolean getConfiguredMultiSelectionAction() {
        return true;
      }

      @Override
      public String getConfiguredText() {
        return Texts.get("DeleteMenu");
      }

      @Override
      protected void execAction() throws ProcessingException {

        // The confirmation lists the outline-column texts of the selected rows. Deletion and
        // reload happen only if the user confirms, and all selected person numbers go to the
        // service in one call.
        if (MessageBox.showDeleteConfirmationMessage(getOutlineColumn().getSelectedDisplayTexts())) {
          IPersonProcessService serv = SERVICES.getService(IPersonProcessService.class);
          serv.delete(getPersonNrColumn().getSelectedValues());
          reloadPage();
        }
      }

    }

  }

}
