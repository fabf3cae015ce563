/*
 * Declares what a web application's startup hook must provide once it has been handed the servlet
 * context. This covers two directories, a temporary directory, the license key and the logging
 * configuration as streams, logging context values, and extra configuration properties. Callers
 * read these through the getters after initialize.
 */
package com.selnotec.api.web.initializer;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletContext;

public interface IApplicationInitializer
{
  // -------------------------------------------------------------------------

  public void initialize( ServletContext servletContext );

  // -------------------------------------------------------------------------

  public File getOemDir();

  public File getCustomizationDir();

  // -------------------------------------------------------------------------

  public InputStream getLicenseKey();

  // -------------------------------------------------------------------------

  public InputStream getLoggingConfig();

  public Map<String, String> getLoggingContextProperties();

  public Properties getNonDefaultConfigProperties();

  public File getTempDir();
}
