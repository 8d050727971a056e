// Stand-in for the OAID library (com.github.gzuliyujiang.oaid), which no registry serves; written for running here.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Throwable error);
}
