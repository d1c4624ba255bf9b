package coldfusion.xml.rpc;

/**
 * A query result of the tips service's WSDL: the column names and one array of values a row.
 */
public class QueryBean implements java.io.Serializable {
    /**
     * columnList[i] names the value at index i of every row array in data. Both arrays are kept
     * and returned as given, not copied.
     */
    private java.lang.String[] columnList;

    private java.lang.Object[][] data;

    /**
     * These getter and setter pairs are the bean properties that the stub's BeanSerializer and
     * BeanDeserializer map.
     */
    public java.lang.String[] getColumnList() {
        return columnList;
    }

    public void setColumnList(java.lang.String[] columnList) {
        this.columnList = columnList;
    }

    public java.lang.Object[][] getData() {
        return data;
    }

    public void setData(java.lang.Object[][] data) {
        this.data = data;
    }
}
