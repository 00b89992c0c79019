/*
 * Localized validation messages for this package. Messages is a proxy built by LocalizableFactory
 * from this interface. Each method returns the text of its @DefaultString, with {0} filled in from
 * its argument.
 */
package com.e1c.chassis.app.logging.config;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessageList {
    /**
     * Created when the interface is first initialized and shared by every validator in the
     * package.
     */
    IMessageList Messages = (IMessageList) LocalizableFactory.create(IMessageList.class);

    @DefaultString("Only one console handler should exist.")
    String only_one_console_handler_should_exist();

    @DefaultString("File handlers {0} cannot write to the same file")
    String file_handlers_cannot_write_to_the_same_files(String handlerNames);

    @DefaultString("Invalid file handler name. File handler name cannot be \"console\" or empty.")
    String file_handler_name_cannot_be_console();

    @DefaultString("Console handler must have name \"console\".")
    String console_handler_must_have_name_console();

    @DefaultString("Encoding \"{0}\" is not supported.")
    String encoding__0__is_not_supported(String encoding);

    @DefaultString("Format {0} cannot have record-format property group.")
    String cannot_set_record_format(Format format);

    @DefaultString("Format {0} cannot have record-format.detail-format property.")
    String cannot_set_detail_format(Format format);
}
