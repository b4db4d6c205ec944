/*
 * Holds one file's name, path and size as plain strings, each with a getter and setter. Every
 * field is null until it is set.
 */
package tai.mengzhu.circle.entity;

public class LargeFileModel {
    private String name;
    private String path;
    private String size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
