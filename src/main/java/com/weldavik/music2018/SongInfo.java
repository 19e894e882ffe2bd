/*
 * Holds one song's display name in a public, mutable field.
 */
package com.weldavik.music2018;

public class SongInfo {
    public String SongName;

    public SongInfo(String SongName)
    {
        this.SongName = SongName;
    }
}
