// Stand-in for the RongCloud IM SDK (io.rong.common.FileInfo), not served by any registry: only the members this app calls.
package io.rong.common;

/** Name, size and type of a file. */
public class FileInfo {
    private String name;
    private long size;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
